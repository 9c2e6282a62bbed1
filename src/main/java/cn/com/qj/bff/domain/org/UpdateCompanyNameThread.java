/*
 * Works as the body of a Thread that copies a company's name into two places, using the code, name
 * and tenant taken from the domain object given to the constructor. First, the employee page
 * query, filtered by company and tenant, supplies the rows, and each row gets its own update call.
 * The rename on the outer fund accounts runs last.
 */
package cn.com.qj.bff.domain.org;

import cn.com.qj.bff.service.org.OrgEmployeeService;
import cn.com.qj.bff.service.vd.VdFaccountOuterService;

import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 公司改名后，在后台同步员工和外部资金账户上的公司名称
 */
public class UpdateCompanyNameThread extends Thread {
    private final OrgEmployeeService orgEmployeeService;
    private final VdFaccountOuterService vdFaccountOuterService;
    private final OrgCompanyDomain orgCompanyDomain;

    public UpdateCompanyNameThread(OrgEmployeeService orgEmployeeService, VdFaccountOuterService vdFaccountOuterService,
                                   OrgCompanyDomain orgCompanyDomain) {
        this.orgEmployeeService = orgEmployeeService;
        this.vdFaccountOuterService = vdFaccountOuterService;
        this.orgCompanyDomain = orgCompanyDomain;
    }

    @Override
    public void run() {
        String companyCode = orgCompanyDomain.getCompanyCode();
        String companyName = orgCompanyDomain.getCompanyName();
        // A blank code or blank name ends the run at once, so neither the employees nor the
        // accounts are touched.
        if (StringUtils.isBlank(companyCode) || StringUtils.isBlank(companyName)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("companyCode", companyCode);
        map.put("tenantCode", orgCompanyDomain.getTenantCode());
        for (OrgEmployeeReDomain orgEmployeeReDomain : orgEmployeeService.queryEmployeePage(map).getList()) {
            // The update object carries only employeeId and companyShortname, and every other
            // field stays null.
            OrgEmployeeDomain orgEmployeeDomain = new OrgEmployeeDomain();
            orgEmployeeDomain.setEmployeeId(orgEmployeeReDomain.getEmployeeId());
            orgEmployeeDomain.setCompanyShortname(companyName);
            orgEmployeeService.updateEmployee(orgEmployeeDomain);
        }
        // This call runs only after the loop has finished, and an exception from any employee
        // update leaves run() before it is reached.
        vdFaccountOuterService.updateFaccountOuterCompanyName(orgCompanyDomain.getTenantCode(), companyCode, companyName);
    }
}
