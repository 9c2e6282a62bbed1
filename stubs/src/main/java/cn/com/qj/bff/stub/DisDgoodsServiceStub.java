/*
 * Stand-in for the remote laser dis service (DisDgoodsService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisDgoodsDomain;
import cn.com.qj.bff.service.dis.DisDgoodsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DisDgoodsServiceStub implements DisDgoodsService {
    @Autowired
    private Stores stores;

    @Override
    public HtmlJsonReBean saveDgoods(DisDgoodsDomain disDgoodsDomain) {
        return stores.dgoods.add(disDgoodsDomain);
    }
}
