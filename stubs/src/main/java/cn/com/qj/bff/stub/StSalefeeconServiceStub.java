/*
 * Stand-in for the remote laser st service (StSalefeeconService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.st.StSalefeeconDomain;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;
import cn.com.qj.bff.service.st.StSalefeeconService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StSalefeeconServiceStub implements StSalefeeconService {
    @Autowired
    private Stores stores;

    @Override
    public HtmlJsonReBean saveSalefeecon(StSalefeeconDomain stSalefeeconDomain) {
        return stores.salefeecons.add(stSalefeeconDomain);
    }

    @Override
    public HtmlJsonReBean saveSalefeeconBatch(List<StSalefeeconDomain> stSalefeeconDomainList) {
        return stores.salefeecons.addAll(stSalefeeconDomainList);
    }

    @Override
    public StSalefeeconReDomain getSalefeecon(Integer salefeeconId) {
        return stores.salefeecons.get(salefeeconId);
    }

    @Override
    public HtmlJsonReBean updateSalefeecon(StSalefeeconDomain stSalefeeconDomain) {
        return stores.salefeecons.update(stSalefeeconDomain);
    }

    @Override
    public HtmlJsonReBean deleteSalefeecon(Integer salefeeconId) {
        return stores.salefeecons.delete(salefeeconId);
    }

    @Override
    public SupQueryResult<StSalefeeconReDomain> querySalefeeconPage(Map<String, Object> map) {
        return stores.salefeecons.query(map);
    }
}
