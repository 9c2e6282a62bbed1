/*
 * Contract for departments and department-employee links: lookups by tenant and code, paged
 * queries from a criteria map, save and update of links, and a cache load. The company tests read
 * departments from the OrgDepart-DepartCode cache map under keys of departCode and tenant joined
 * by a hyphen, for example D0002-00000001.
 */
package cn.com.qj.bff.service.org;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgDepartReDomain;
import cn.com.qj.bff.domain.org.OrgDepartempDomain;
import cn.com.qj.bff.domain.org.OrgDepartempReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

public interface OrgDepartService {
    SupQueryResult<OrgDepartReDomain> queryDepartPage(Map<String, Object> map);

    OrgDepartReDomain getDepartByCode(String tenantCode, String departCode);

    OrgDepartempReDomain getDepartempByCode(String tenantCode, String departempCode);

    SupQueryResult<OrgDepartempReDomain> queryDepartempPage(Map<String, Object> map);

    HtmlJsonReBean saveDepartemp(OrgDepartempDomain orgDepartempDomain);

    HtmlJsonReBean updateDepartemp(OrgDepartempDomain orgDepartempDomain);

    // 部门加载到缓存
    HtmlJsonReBean queryDepartLoadCache();
}
