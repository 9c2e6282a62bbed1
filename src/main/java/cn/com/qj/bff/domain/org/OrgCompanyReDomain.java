/*
 * Extends the company bean with department, group and employee lists, so one object can return a
 * company with its structure attached. Every added list starts null.
 */
package cn.com.qj.bff.domain.org;

import java.util.List;

public class OrgCompanyReDomain extends OrgCompanyDomain {
    /**
     * departList and chileOrgDepartReDomainList share the element type OrgDepartReDomain but are
     * separate fields. Each is filled independently.
     */
    private List<OrgDepartReDomain> departList;
    private List<OrgGroupReDomain> groupList;
    /**
     * Holds OrgEmployeeReDomain elements, while the inherited orgEmployeeDomainList holds
     * OrgEmployeeDomain elements. The two lists are separate and are not kept in step.
     */
    private List<OrgEmployeeReDomain> employeeList;
    private List<OrgDepartReDomain> chileOrgDepartReDomainList;

    public List<OrgDepartReDomain> getDepartList() {
        return departList;
    }

    public void setDepartList(List<OrgDepartReDomain> departList) {
        this.departList = departList;
    }

    public List<OrgGroupReDomain> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<OrgGroupReDomain> groupList) {
        this.groupList = groupList;
    }

    public List<OrgEmployeeReDomain> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<OrgEmployeeReDomain> employeeList) {
        this.employeeList = employeeList;
    }

    public List<OrgDepartReDomain> getChileOrgDepartReDomainList() {
        return chileOrgDepartReDomainList;
    }

    public void setChileOrgDepartReDomainList(List<OrgDepartReDomain> chileOrgDepartReDomainList) {
        this.chileOrgDepartReDomainList = chileOrgDepartReDomainList;
    }
}
