/*
 * Contract for groups and group-employee links: lookups by tenant and code, paged queries from a
 * criteria map, and save and update of links.
 */
package cn.com.qj.bff.service.org;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgGroupReDomain;
import cn.com.qj.bff.domain.org.OrgGroupempDomain;
import cn.com.qj.bff.domain.org.OrgGroupempReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

public interface OrgGroupService {
    OrgGroupReDomain getGroupByCode(String tenantCode, String groupCode);

    OrgGroupempReDomain getGroupempByCode(String tenantCode, String groupempCode);

    SupQueryResult<OrgGroupReDomain> queryGroupPage(Map<String, Object> map);

    /**
     * After setting positions, the company tests read an employee's group position name from this
     * query.
     */
    SupQueryResult<OrgGroupempReDomain> queryGroupempPage(Map<String, Object> map);

    HtmlJsonReBean saveGroupemp(OrgGroupempDomain orgGroupempDomain);

    HtmlJsonReBean updateGroupemp(OrgGroupempDomain orgGroupempDomain);
}
