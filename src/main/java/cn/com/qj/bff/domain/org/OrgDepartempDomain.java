/*
 * Links one employee to one department as a single row. departempId and departempCode identify the
 * link, the department and employee code and name pairs name its two sides, and the position,
 * channel and tenant fields add context. All fields start null and are set through plain setters.
 */
package cn.com.qj.bff.domain.org;

public class OrgDepartempDomain {
    /**
     * A boxed Integer, so it is null until set, and unboxing it unchecked throws
     * NullPointerException.
     */
    private Integer departempId;
    private String departempCode;
    private String departCode;
    /**
     * departName and employeeName are copies stored beside their codes. Nothing here updates them
     * when the source records change.
     */
    private String departName;
    /**
     * companyCode is kept on the row itself, so filtering by company needs no lookup through the
     * department.
     */
    private String companyCode;
    private String employeeCode;
    private String employeeName;
    /**
     * positionCode and positionName give the position for this department link. They may differ
     * from the position stored on OrgEmployeeDomain, because the two are held separately.
     */
    private String positionCode;
    private String positionName;
    /**
     * The channel code and name pair is stored independently, and nothing here checks that the
     * name matches the code.
     */
    private String channelCode;
    private String channelName;
    /**
     * Null until set; no tenant filtering happens in this class.
     */
    private String tenantCode;

    public Integer getDepartempId() {
        return departempId;
    }

    public void setDepartempId(Integer departempId) {
        this.departempId = departempId;
    }

    public String getDepartempCode() {
        return departempCode;
    }

    public void setDepartempCode(String departempCode) {
        this.departempCode = departempCode;
    }

    public String getDepartCode() {
        return departCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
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
