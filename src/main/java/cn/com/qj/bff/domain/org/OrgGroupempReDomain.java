/*
 * Extends the group-employee domain with one extra string, orgUsercode, read and written through a
 * plain getter and setter.
 */
package cn.com.qj.bff.domain.org;

public class OrgGroupempReDomain extends OrgGroupempDomain {
    private String orgUsercode;

    public String getOrgUsercode() {
        return orgUsercode;
    }

    public void setOrgUsercode(String orgUsercode) {
        this.orgUsercode = orgUsercode;
    }
}
