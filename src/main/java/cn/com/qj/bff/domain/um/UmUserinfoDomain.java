/*
 * Plain data holder for a userinfo record: ten fields with plain getters and setters and no
 * checks. In the company tests, companies point at a userinfo through userinfoCode, and users
 * point at one through userPcode.
 */
package cn.com.qj.bff.domain.um;

public class UmUserinfoDomain {
    private Integer userinfoId;
    /**
     * UserService.getUserinfoByCode takes this code together with tenantCode. In the company
     * tests, a company opened with its own userinfo gets a company code equal to this value.
     */
    private String userinfoCode;
    private String userinfoCompname;
    /**
     * The company tests see "company" and "service" as values. Adding a company for a userinfo
     * that has no quality sets it to "company", while an existing "service" stays as it is.
     */
    private String userinfoQuality;
    private Integer userinfoType;
    /**
     * Boxed, so it is null until set. In the company tests it takes the userinfoLevel sent with
     * the company, for example 3.
     */
    private Integer userinfoLevel;
    private String userinfoPhone;
    private String userinfoParentCode;
    /**
     * Only the channel code is held here, with no name beside it.
     */
    private String userinfoChannelcode;
    private String tenantCode;

    public Integer getUserinfoId() {
        return userinfoId;
    }

    public void setUserinfoId(Integer userinfoId) {
        this.userinfoId = userinfoId;
    }

    public String getUserinfoCode() {
        return userinfoCode;
    }

    public void setUserinfoCode(String userinfoCode) {
        this.userinfoCode = userinfoCode;
    }

    public String getUserinfoCompname() {
        return userinfoCompname;
    }

    public void setUserinfoCompname(String userinfoCompname) {
        this.userinfoCompname = userinfoCompname;
    }

    public String getUserinfoQuality() {
        return userinfoQuality;
    }

    public void setUserinfoQuality(String userinfoQuality) {
        this.userinfoQuality = userinfoQuality;
    }

    public Integer getUserinfoType() {
        return userinfoType;
    }

    public void setUserinfoType(Integer userinfoType) {
        this.userinfoType = userinfoType;
    }

    public Integer getUserinfoLevel() {
        return userinfoLevel;
    }

    public void setUserinfoLevel(Integer userinfoLevel) {
        this.userinfoLevel = userinfoLevel;
    }

    public String getUserinfoPhone() {
        return userinfoPhone;
    }

    public void setUserinfoPhone(String userinfoPhone) {
        this.userinfoPhone = userinfoPhone;
    }

    public String getUserinfoParentCode() {
        return userinfoParentCode;
    }

    public void setUserinfoParentCode(String userinfoParentCode) {
        this.userinfoParentCode = userinfoParentCode;
    }

    public String getUserinfoChannelcode() {
        return userinfoChannelcode;
    }

    public void setUserinfoChannelcode(String userinfoChannelcode) {
        this.userinfoChannelcode = userinfoChannelcode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
