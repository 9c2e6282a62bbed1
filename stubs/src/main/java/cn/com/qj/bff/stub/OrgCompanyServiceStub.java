/*
 * Stand-in for the remote laser org service (OrgCompanyService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgCompanyDomain;
import cn.com.qj.bff.domain.org.OrgCompanyReDomain;
import cn.com.qj.bff.domain.org.OrgDepartReDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeDomain;
import cn.com.qj.bff.service.org.OrgCompanyService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgCompanyServiceStub implements OrgCompanyService {
    @Autowired
    private Stores stores;

    @Override
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPage(Map<String, Object> map) {
        return stores.companies.query(map);
    }

    @Override
    public OrgCompanyReDomain getCompanyByCode(String tenantCode, String companyCode) {
        return stores.companies.getByCode(tenantCode, companyCode);
    }

    @Override
    public OrgCompanyReDomain getCompanyTreeByCode(String tenantCode, String companyCode) {
        OrgCompanyReDomain company = getCompanyByCode(tenantCode, companyCode);
        if (null != company) {
            List<OrgDepartReDomain> departs = stores.departs.query(Store.map("companyCode", companyCode, "tenantCode", tenantCode)).getList();
            for (OrgDepartReDomain depart : departs) {
                depart.setChileOrgDepartReDomainList(departs.stream()
                        .filter(child -> depart.getDepartCode().equals(child.getDepartPcode())).collect(Collectors.toList()));
            }
            company.setDepartList(departs.stream().filter(depart -> "-1".equals(depart.getDepartPcode())).collect(Collectors.toList()));
        }
        return company;
    }

    @Override
    public OrgCompanyReDomain getCompany(Integer companyId) {
        return stores.companies.get(companyId);
    }

    // 公司携带的员工存为公司的员工
    @Override
    public HtmlJsonReBean saveCompany(OrgCompanyDomain orgCompanyDomain) {
        Map<String, Object> company = Store.toMap(orgCompanyDomain);
        company.keySet().removeAll(Arrays.asList("orgEmployeeDomainList", "userPwsswd"));
        Map<String, Object> saved = stores.companies.save(company);
        if (null != orgCompanyDomain.getOrgEmployeeDomainList()) {
            for (OrgEmployeeDomain orgEmployeeDomain : orgCompanyDomain.getOrgEmployeeDomainList()) {
                Map<String, Object> employee = Store.toMap(orgEmployeeDomain);
                employee.put("companyCode", saved.get("companyCode"));
                stores.employees.save(employee);
            }
        }
        return new HtmlJsonReBean(saved.get("companyCode"));
    }

    @Override
    public HtmlJsonReBean updateCompany(OrgCompanyDomain orgCompanyDomain) {
        return stores.companies.update(orgCompanyDomain);
    }

    @Override
    public HtmlJsonReBean updateCompanyState(Integer companyId, Integer dataState, Integer oldDataState) {
        int count = stores.companies.updateAll(Store.map("companyId", companyId, "dataState", oldDataState), Store.map("dataState", dataState));
        return count > 0 ? new HtmlJsonReBean() : new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "公司不存在或状态不符");
    }

    @Override
    public HtmlJsonReBean deleteCompany(Integer companyId) {
        return stores.companies.delete(companyId);
    }
}
