/*
 * Plain data holder for a salefeecon record: an Integer id plus company, user, channel and tenant
 * strings, each behind a getter and setter with no checks. In the company tests, saving one with a
 * companyCode is what drops that company from the queryCompanyPageNotInSt list.
 */
package cn.com.qj.bff.domain.st;

public class StSalefeeconDomain {
    /**
     * This is the id that StSalefeeconService's get and delete take, and because it is boxed it
     * stays null until set.
     */
    private Integer salefeeconId;
    private String companyCode;
    /**
     * The code and the display name are stored separately, as are userCode and userName, and
     * nothing keeps either pair in step.
     */
    private String companyShortname;
    private String userCode;
    private String userName;
    private String channelCode;
    private String tenantCode;

    public Integer getSalefeeconId() {
        return salefeeconId;
    }

    public void setSalefeeconId(Integer salefeeconId) {
        this.salefeeconId = salefeeconId;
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

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
