/*
 * Identifies a group by its code and name within a company and a tenant. Unlike OrgDepartReDomain,
 * it has no parent code and no child lists, so groups here form a flat set.
 */
package cn.com.qj.bff.domain.org;

public class OrgGroupReDomain {
    /**
     * Nothing here checks groupCode for uniqueness or keeps groupName consistent with it.
     */
    private String groupCode;
    private String groupName;
    private String companyCode;
    /**
     * Null until set; the bean applies no tenant filtering.
     */
    private String tenantCode;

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

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
