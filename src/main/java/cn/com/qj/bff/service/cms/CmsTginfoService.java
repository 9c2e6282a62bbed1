/*
 * Contract for tginfo records: a paged query filtered by a criteria map, and a batch save that
 * reports its outcome as an HtmlJsonReBean.
 */
package cn.com.qj.bff.service.cms;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cms.CmsTginfoDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

public interface CmsTginfoService {
    SupQueryResult<CmsTginfoReDomain> queryTginfoPage(Map<String, Object> map);

    HtmlJsonReBean saveTginfoBatch(List<CmsTginfoDomain> cmsTginfoDomainList);
}
