/*
 * Stand-in for the remote laser org service (OrgDepartService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgDepartReDomain;
import cn.com.qj.bff.domain.org.OrgDepartempDomain;
import cn.com.qj.bff.domain.org.OrgDepartempReDomain;
import cn.com.qj.bff.service.org.OrgDepartService;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgDepartServiceStub implements OrgDepartService {
    @Autowired
    private Stores stores;

    @Override
    public SupQueryResult<OrgDepartReDomain> queryDepartPage(Map<String, Object> map) {
        return stores.departs.query(map);
    }

    @Override
    public OrgDepartReDomain getDepartByCode(String tenantCode, String departCode) {
        return stores.departs.getByCode(tenantCode, departCode);
    }

    @Override
    public OrgDepartempReDomain getDepartempByCode(String tenantCode, String departempCode) {
        return stores.departemps.getByCode(tenantCode, departempCode);
    }

    @Override
    public SupQueryResult<OrgDepartempReDomain> queryDepartempPage(Map<String, Object> map) {
        return stores.departemps.query(map);
    }

    @Override
    public HtmlJsonReBean saveDepartemp(OrgDepartempDomain orgDepartempDomain) {
        return stores.departemps.add(orgDepartempDomain);
    }

    @Override
    public HtmlJsonReBean updateDepartemp(OrgDepartempDomain orgDepartempDomain) {
        return stores.departemps.update(orgDepartempDomain);
    }

    // 部门缓存：key 为 部门code-租户code，值为部门的 JSON
    @Override
    public HtmlJsonReBean queryDepartLoadCache() {
        Map<String, String> departMap = new HashMap<>();
        for (OrgDepartReDomain depart : stores.departs.query(new HashMap<>()).getList()) {
            departMap.put(depart.getDepartCode() + "-" + depart.getTenantCode(), JsonUtil.buildNormalBinder().toJson(depart));
        }
        SupDisUtil.setMap("OrgDepart-DepartCode", departMap);
        return new HtmlJsonReBean();
    }
}
