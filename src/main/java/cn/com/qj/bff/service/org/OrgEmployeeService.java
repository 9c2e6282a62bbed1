/*
 * Contract for employees: lookup by id or by tenant and code, a paged query from a criteria map,
 * and an update.
 */
package cn.com.qj.bff.service.org;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgEmployeeDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

public interface OrgEmployeeService {
    OrgEmployeeReDomain getEmployee(Integer employeeId);

    OrgEmployeeReDomain getEmployeeByCode(String tenantCode, String employeeCode);

    /**
     * UpdateCompanyNameThread updates each employee in the list that this returns for a company
     * and tenant.
     */
    SupQueryResult<OrgEmployeeReDomain> queryEmployeePage(Map<String, Object> map);

    HtmlJsonReBean updateEmployee(OrgEmployeeDomain orgEmployeeDomain);
}
