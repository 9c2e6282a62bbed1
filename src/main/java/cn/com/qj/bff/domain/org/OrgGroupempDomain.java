/*
 * Links one employee to one group as a single row. The field layout matches OrgDepartempDomain,
 * with group fields in place of department ones. All fields start null and are set through plain
 * setters.
 */
package cn.com.qj.bff.domain.org;

public class OrgGroupempDomain {
    /**
     * A boxed Integer, so it is null until set, and unboxing it unchecked throws
     * NullPointerException.
     */
    private Integer groupempId;
    private String groupempCode;
    /**
     * groupCode and groupName are copied together onto the row. Nothing updates groupName here if
     * the group is renamed.
     */
    private String groupCode;
    private String groupName;
    private String companyCode;
    /**
     * employeeCode and employeeName are likewise stored copies and are not checked against
     * OrgEmployeeDomain.
     */
    private String employeeCode;
    private String employeeName;
    /**
     * The position on this group link is held separately from the employee's own positionCode. The
     * two may differ.
     */
    private String positionCode;
    private String positionName;
    /**
     * The channel code and name pair is kept independently, with no consistency check.
     */
    private String channelCode;
    private String channelName;
    /**
     * Null until set; the bean does no tenant scoping.
     */
    private String tenantCode;

    public Integer getGroupempId() {
        return groupempId;
    }

    public void setGroupempId(Integer groupempId) {
        this.groupempId = groupempId;
    }

    public String getGroupempCode() {
        return groupempCode;
    }

    public void setGroupempCode(String groupempCode) {
        this.groupempCode = groupempCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
