/*
 * Flat holder that puts a login user's fields and the fields of the userinfo it belongs to into
 * one object, so both can travel together through UserService.saveUser, updateUser,
 * sendOpenUserinfo and UserBaseService.sendUserBigData. Every field is a String or a boxed Integer
 * behind a plain getter and setter with no checks, so any of them may be null, including the type,
 * level and state numbers. Several userinfo* fields share names with fields of UmUserinfoDomain,
 * but this class holds its own copies and nothing here keeps them in step with a stored userinfo.
 */
package cn.com.qj.bff.domain.um;

public class UmUserDomainBean {
    private Integer userId;
    private String userCode;
    private String userName;
    /**
     * This is the login phone. UserService.getUserByUserPhone looks users up by it together with
     * tenantCode, and the company tests refuse a second company registered with a phone already in
     * use.
     */
    private String userPhone;
    /**
     * Stored as the caller sets it. In the company tests, a login opened for an admin employee
     * ends up with a value that is not blank and differs from the seeded user's password.
     */
    private String userPwsswd;
    private String userRelname;
    private Integer userType;
    /**
     * Code of the userinfo the user belongs to. The company tests save users with this set to a
     * userinfo code, and UserService.updateUserByUserPcode picks out its users by this value.
     */
    private String userPcode;
    private String userOpenid;
    /**
     * The role code is a bare string, and nothing here checks that it names an existing role.
     */
    private String roleCode;
    /**
     * In the company tests, giving an employee the admin position leaves this field equal to that
     * employee's code.
     */
    private String employeeCode;
    private String companyAddress;
    private String webSiteUrl;
    /**
     * Two boxed numbers copied from the userinfo side, with no range enforced here.
     */
    private Integer userinfoType;
    private Integer userinfoLevel;
    /**
     * The company tests see "company" and "service" as values, and an existing "service" is kept
     * when another company is added for that userinfo.
     */
    private String userinfoQuality;
    /**
     * The registration check in the company tests rejects a company name that is already taken.
     */
    private String userinfoCompname;
    private String userinfoCorp;
    private String userinfoCoid;
    private String userinfoCon;
    private String userinfoConPhone;
    private String userinfoCertUrl;
    private String userinfoEmail;
    private String userinfoTel;
    /**
     * The parent userinfo's code and name are kept as two independent strings.
     */
    private String userinfoParentCode;
    private String userinfoParentName;
    /**
     * The channel code and channel name are independent strings, so setting one leaves the other
     * as it was.
     */
    private String userinfoChannelcode;
    private String userinfoChannelname;
    /**
     * UserService's lookups by phone or by user code take this tenant as their second argument.
     */
    private String tenantCode;
    private Integer dataState;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPwsswd() {
        return userPwsswd;
    }

    public void setUserPwsswd(String userPwsswd) {
        this.userPwsswd = userPwsswd;
    }

    public String getUserRelname() {
        return userRelname;
    }

    public void setUserRelname(String userRelname) {
        this.userRelname = userRelname;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getUserPcode() {
        return userPcode;
    }

    public void setUserPcode(String userPcode) {
        this.userPcode = userPcode;
    }

    public String getUserOpenid() {
        return userOpenid;
    }

    public void setUserOpenid(String userOpenid) {
        this.userOpenid = userOpenid;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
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

    public String getUserinfoQuality() {
        return userinfoQuality;
    }

    public void setUserinfoQuality(String userinfoQuality) {
        this.userinfoQuality = userinfoQuality;
    }

    public String getUserinfoCompname() {
        return userinfoCompname;
    }

    public void setUserinfoCompname(String userinfoCompname) {
        this.userinfoCompname = userinfoCompname;
    }

    public String getUserinfoCorp() {
        return userinfoCorp;
    }

    public void setUserinfoCorp(String userinfoCorp) {
        this.userinfoCorp = userinfoCorp;
    }

    public String getUserinfoCoid() {
        return userinfoCoid;
    }

    public void setUserinfoCoid(String userinfoCoid) {
        this.userinfoCoid = userinfoCoid;
    }

    public String getUserinfoCon() {
        return userinfoCon;
    }

    public void setUserinfoCon(String userinfoCon) {
        this.userinfoCon = userinfoCon;
    }

    public String getUserinfoConPhone() {
        return userinfoConPhone;
    }

    public void setUserinfoConPhone(String userinfoConPhone) {
        this.userinfoConPhone = userinfoConPhone;
    }

    public String getUserinfoCertUrl() {
        return userinfoCertUrl;
    }

    public void setUserinfoCertUrl(String userinfoCertUrl) {
        this.userinfoCertUrl = userinfoCertUrl;
    }

    public String getUserinfoEmail() {
        return userinfoEmail;
    }

    public void setUserinfoEmail(String userinfoEmail) {
        this.userinfoEmail = userinfoEmail;
    }

    public String getUserinfoTel() {
        return userinfoTel;
    }

    public void setUserinfoTel(String userinfoTel) {
        this.userinfoTel = userinfoTel;
    }

    public String getUserinfoParentCode() {
        return userinfoParentCode;
    }

    public void setUserinfoParentCode(String userinfoParentCode) {
        this.userinfoParentCode = userinfoParentCode;
    }

    public String getUserinfoParentName() {
        return userinfoParentName;
    }

    public void setUserinfoParentName(String userinfoParentName) {
        this.userinfoParentName = userinfoParentName;
    }

    public String getUserinfoChannelcode() {
        return userinfoChannelcode;
    }

    public void setUserinfoChannelcode(String userinfoChannelcode) {
        this.userinfoChannelcode = userinfoChannelcode;
    }

    public String getUserinfoChannelname() {
        return userinfoChannelname;
    }

    public void setUserinfoChannelname(String userinfoChannelname) {
        this.userinfoChannelname = userinfoChannelname;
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
