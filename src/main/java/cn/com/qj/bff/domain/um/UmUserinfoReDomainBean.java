/*
 * Userinfo as returned by UserService's queries: the inherited fields plus a companyShortname
 * string.
 */
package cn.com.qj.bff.domain.um;

public class UmUserinfoReDomainBean extends UmUserinfoDomainBean {
    private String companyShortname;

    public String getCompanyShortname() {
        return companyShortname;
    }

    public void setCompanyShortname(String companyShortname) {
        this.companyShortname = companyShortname;
    }
}
