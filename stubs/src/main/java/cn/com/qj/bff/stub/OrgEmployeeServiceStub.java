/*
 * Stand-in for the remote laser org service (OrgEmployeeService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgEmployeeDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;
import cn.com.qj.bff.service.org.OrgEmployeeService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgEmployeeServiceStub implements OrgEmployeeService {
    @Autowired
    private Stores stores;

    @Override
    public OrgEmployeeReDomain getEmployee(Integer employeeId) {
        return stores.employees.get(employeeId);
    }

    @Override
    public OrgEmployeeReDomain getEmployeeByCode(String tenantCode, String employeeCode) {
        return stores.employees.getByCode(tenantCode, employeeCode);
    }

    @Override
    public SupQueryResult<OrgEmployeeReDomain> queryEmployeePage(Map<String, Object> map) {
        return stores.employees.query(map);
    }

    @Override
    public HtmlJsonReBean updateEmployee(OrgEmployeeDomain orgEmployeeDomain) {
        return stores.employees.update(orgEmployeeDomain);
    }
}
