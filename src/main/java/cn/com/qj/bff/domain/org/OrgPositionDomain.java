/*
 * Plain data holder for a position: nine string fields, each with a getter and setter that store
 * the value as given with no checks, so any of them may be null. OrgPositionService hands
 * positions back through the query subtype and saves a list of them in one batch call.
 */
package cn.com.qj.bff.domain.org;

public class OrgPositionDomain {
    /**
     * Together with tenantCode, this is the pair that OrgPositionService.getPositionByCode takes
     * to fetch one position.
     */
    private String positionCode;
    private String positionName;
    private String positionType;
    private String positionShortcode;
    private String roleCode;
    private String companyCode;
    /**
     * The channel code and its name are kept as two independent fields, and setting one never
     * updates the other.
     */
    private String channelCode;
    private String channelName;
    private String tenantCode;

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

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getPositionShortcode() {
        return positionShortcode;
    }

    public void setPositionShortcode(String positionShortcode) {
        this.positionShortcode = positionShortcode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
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
