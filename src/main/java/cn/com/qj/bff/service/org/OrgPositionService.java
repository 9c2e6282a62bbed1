/*
 * Contract for positions: a lookup by tenant and code, a paged query from a criteria map, and a
 * batch save that takes a whole list in one call.
 */
package cn.com.qj.bff.service.org;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgPositionDomain;
import cn.com.qj.bff.domain.org.OrgPositionReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

public interface OrgPositionService {
    OrgPositionReDomain getPositionByCode(String tenantCode, String positionCode);

    SupQueryResult<OrgPositionReDomain> queryPositionPage(Map<String, Object> map);

    HtmlJsonReBean savePositionBatch(List<OrgPositionDomain> orgPositionDomainList);
}
