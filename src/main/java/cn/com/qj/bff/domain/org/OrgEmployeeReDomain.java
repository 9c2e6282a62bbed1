/*
 * Same fields as OrgEmployeeDomain under another type name; it is the element type of
 * OrgCompanyReDomain.employeeList.
 */
package cn.com.qj.bff.domain.org;

public class OrgEmployeeReDomain extends OrgEmployeeDomain {
}
