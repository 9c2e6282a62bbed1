/*
 * Stand-in for the remote laser org service (OrgGroupService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgGroupReDomain;
import cn.com.qj.bff.domain.org.OrgGroupempDomain;
import cn.com.qj.bff.domain.org.OrgGroupempReDomain;
import cn.com.qj.bff.service.org.OrgGroupService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgGroupServiceStub implements OrgGroupService {
    @Autowired
    private Stores stores;

    @Override
    public OrgGroupReDomain getGroupByCode(String tenantCode, String groupCode) {
        return stores.groups.getByCode(tenantCode, groupCode);
    }

    @Override
    public OrgGroupempReDomain getGroupempByCode(String tenantCode, String groupempCode) {
        return stores.groupemps.getByCode(tenantCode, groupempCode);
    }

    @Override
    public SupQueryResult<OrgGroupReDomain> queryGroupPage(Map<String, Object> map) {
        return stores.groups.query(map);
    }

    @Override
    public SupQueryResult<OrgGroupempReDomain> queryGroupempPage(Map<String, Object> map) {
        return stores.groupemps.query(map);
    }

    @Override
    public HtmlJsonReBean saveGroupemp(OrgGroupempDomain orgGroupempDomain) {
        return stores.groupemps.add(orgGroupempDomain);
    }

    @Override
    public HtmlJsonReBean updateGroupemp(OrgGroupempDomain orgGroupempDomain) {
        return stores.groupemps.update(orgGroupempDomain);
    }
}
