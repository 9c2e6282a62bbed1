/*
 * Contract for companies: a paged query, lookups by tenant and code or by id, and a department
 * tree. It also covers save, update, state change and delete, and each of these writes reports
 * back through an HtmlJsonReBean.
 */
package cn.com.qj.bff.service.org;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgCompanyDomain;
import cn.com.qj.bff.domain.org.OrgCompanyReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

public interface OrgCompanyService {
    SupQueryResult<OrgCompanyReDomain> queryCompanyPage(Map<String, Object> map);

    OrgCompanyReDomain getCompanyByCode(String tenantCode, String companyCode);

    // 公司及其部门树（根部门的上级code为 -1）
    OrgCompanyReDomain getCompanyTreeByCode(String tenantCode, String companyCode);

    OrgCompanyReDomain getCompany(Integer companyId);

    // 保存公司及其携带的员工，dataObj 为公司code
    HtmlJsonReBean saveCompany(OrgCompanyDomain orgCompanyDomain);

    HtmlJsonReBean updateCompany(OrgCompanyDomain orgCompanyDomain);

    /**
     * In the company tests, a stopped company reads back dataState -1 and a re-enabled one reads
     * back 0.
     */
    HtmlJsonReBean updateCompanyState(Integer companyId, Integer dataState, Integer oldDataState);

    HtmlJsonReBean deleteCompany(Integer companyId);
}
