/*
 * Adds orgUsercode to the department–employee row, matching the field of that name in
 * OrgEmployeeDomain.
 */
package cn.com.qj.bff.domain.org;

public class OrgDepartempReDomain extends OrgDepartempDomain {
    private String orgUsercode;

    public String getOrgUsercode() {
        return orgUsercode;
    }

    public void setOrgUsercode(String orgUsercode) {
        this.orgUsercode = orgUsercode;
    }
}
