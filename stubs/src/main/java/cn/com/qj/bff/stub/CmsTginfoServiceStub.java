/*
 * Stand-in for the remote laser cms service (CmsTginfoService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cms.CmsTginfoDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoReDomain;
import cn.com.qj.bff.service.cms.CmsTginfoService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CmsTginfoServiceStub implements CmsTginfoService {
    @Autowired
    private Stores stores;

    @Override
    public SupQueryResult<CmsTginfoReDomain> queryTginfoPage(Map<String, Object> map) {
        return stores.tginfos.query(map);
    }

    @Override
    public HtmlJsonReBean saveTginfoBatch(List<CmsTginfoDomain> cmsTginfoDomainList) {
        return stores.tginfos.addAll(cmsTginfoDomainList);
    }
}
