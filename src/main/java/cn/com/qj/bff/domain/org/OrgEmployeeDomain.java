/*
 * Carries an employee record as a plain bean. It holds identifiers, name and phone, the company
 * and position the employee belongs to, three user-related codes, channel, tenant and dataState.
 * Every field starts null, and each setter stores its argument without checks.
 */
package cn.com.qj.bff.domain.org;

public class OrgEmployeeDomain {
    /**
     * A boxed Integer, so null is distinct from 0. Unboxing it without a check throws
     * NullPointerException.
     */
    private Integer employeeId;
    private String employeeCode;
    private String employeeName;
    /**
     * Kept as text, so leading zeros and a leading plus sign survive, but no phone format is
     * enforced.
     */
    private String employeePhone;
    /**
     * companyCode and companyShortname are copied onto the employee. They are not refreshed from
     * OrgCompanyDomain if the company changes.
     */
    private String companyCode;
    private String companyShortname;
    /**
     * This position pair is separate from the per-link positions in OrgDepartempDomain and
     * OrgGroupempDomain.
     */
    private String positionCode;
    private String positionName;
    /**
     * orgUsercode, userCode and userinfoCode are three distinct codes stored side by side. None is
     * derived from another here.
     */
    private String orgUsercode;
    private String userCode;
    private String userinfoCode;
    /**
     * The channel code and name pair is stored independently, with no check that the name matches
     * the code.
     */
    private String channelCode;
    private String channelName;
    private String tenantCode;
    /**
     * A boxed Integer with no default; compare it with equals, or unbox it after a null check.
     */
    private Integer dataState;

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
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

    public String getEmployeePhone() {
        return employeePhone;
    }

    public void setEmployeePhone(String employeePhone) {
        this.employeePhone = employeePhone;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyShortname() {
        return companyShortname;
    }

    public void setCompanyShortname(String companyShortname) {
        this.companyShortname = companyShortname;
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

    public String getOrgUsercode() {
        return orgUsercode;
    }

    public void setOrgUsercode(String orgUsercode) {
        this.orgUsercode = orgUsercode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserinfoCode() {
        return userinfoCode;
    }

    public void setUserinfoCode(String userinfoCode) {
        this.userinfoCode = userinfoCode;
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

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
