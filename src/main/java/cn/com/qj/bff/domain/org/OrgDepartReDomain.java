/*
 * Models a department as a tree node. departCode and departName describe the node, and
 * chileOrgDepartReDomainList nests further OrgDepartReDomain nodes to any depth.
 * orgDepartempReDomainList attaches department–employee rows. Every field starts null and is set
 * through a plain setter.
 */
package cn.com.qj.bff.domain.org;

import java.util.List;

public class OrgDepartReDomain {
    private String departCode;
    private String departName;
    /**
     * departPcode and the nested list are independent fields: setting one does not fill the other.
     * Whoever builds the tree must keep them consistent.
     */
    private String departPcode;
    private String companyCode;
    private String tenantCode;
    /**
     * The list refers back to this same type, so the tree can be any depth. A recursive walk or
     * serializer overflows the stack if a node is ever placed among its own descendants.
     */
    private List<OrgDepartReDomain> chileOrgDepartReDomainList;
    /**
     * Starts null, so a node with no rows attached may hold null rather than an empty list.
     */
    private List<OrgDepartempReDomain> orgDepartempReDomainList;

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

    public String getDepartPcode() {
        return departPcode;
    }

    public void setDepartPcode(String departPcode) {
        this.departPcode = departPcode;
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

    public List<OrgDepartReDomain> getChileOrgDepartReDomainList() {
        return chileOrgDepartReDomainList;
    }

    public void setChileOrgDepartReDomainList(List<OrgDepartReDomain> chileOrgDepartReDomainList) {
        this.chileOrgDepartReDomainList = chileOrgDepartReDomainList;
    }

    public List<OrgDepartempReDomain> getOrgDepartempReDomainList() {
        return orgDepartempReDomainList;
    }

    public void setOrgDepartempReDomainList(List<OrgDepartempReDomain> orgDepartempReDomainList) {
        this.orgDepartempReDomainList = orgDepartempReDomainList;
    }
}
