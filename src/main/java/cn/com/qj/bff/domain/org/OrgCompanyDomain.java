/*
 * Carries a company record together with several userinfo and user fields and two nested lists, as
 * a mutable bean passed between layers. Scalar fields hold codes, names and contact details, and
 * the boxed Integer fields allow null for values not supplied. tmProappEnvList attaches
 * TmProappEnvReDomain entries from the tm package, and orgEmployeeDomainList attaches
 * OrgEmployeeDomain entries, so one object can describe a company with its environments and staff.
 * Every setter stores the reference it is given, and list setters do not copy the caller's list.
 */
package cn.com.qj.bff.domain.org;

import cn.com.qj.bff.domain.tm.TmProappEnvReDomain;
import java.util.List;

public class OrgCompanyDomain {
    /**
     * companyId is a boxed Integer, so null is distinct from 0. Unboxing it without a check throws
     * NullPointerException.
     */
    private Integer companyId;
    /**
     * companyCode is a single code here, whereas UserSession.companyCode can hold several joined
     * by commas.
     */
    private String companyCode;
    private String companyName;
    private String companyShortname;
    /**
     * companyPcode and companyPname are held as a code and name pair. Nothing here ties one to the
     * other or to companyCode.
     */
    private String companyPcode;
    private String companyPname;
    private String companyAddress;
    /**
     * The contact, email, legal, licence and telephone fields are free strings with no format
     * check. Keeping phone numbers as text preserves leading zeros and a leading plus sign.
     */
    private String companyContacts;
    private String companyContactsPhone;
    private String companyEmail;
    private String companyLegal;
    private String companyLicense;
    private String companyTel;
    /**
     * Shares its field name with CmsTginfoDomain.tginfoLogo, but the two are not linked.
     */
    private String tginfoLogo;
    private String webSiteUrl;
    /**
     * The fields from userinfoCode down to userRelname hold userinfo and user data next to the
     * company fields, so a single bean can carry both.
     */
    private String userinfoCode;
    private String userinfoCoid;
    /**
     * userinfoType and userinfoLevel are boxed Integers, so a missing value is null. Compare them
     * with equals, or unbox them only after a null check.
     */
    private Integer userinfoType;
    private Integer userinfoLevel;
    private String userPhone;
    private String userPwsswd;
    private String userRelname;
    private String channelCode;
    private String channelName;
    private String tenantCode;
    /**
     * A boxed Integer like companyId; it is null until set, and the class assigns no default.
     */
    private Integer dataState;
    /**
     * Both lists start null rather than empty, so check them for null before iterating or adding.
     */
    private List<TmProappEnvReDomain> tmProappEnvList;
    private List<OrgEmployeeDomain> orgEmployeeDomainList;

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyShortname() {
        return companyShortname;
    }

    public void setCompanyShortname(String companyShortname) {
        this.companyShortname = companyShortname;
    }

    public String getCompanyPcode() {
        return companyPcode;
    }

    public void setCompanyPcode(String companyPcode) {
        this.companyPcode = companyPcode;
    }

    public String getCompanyPname() {
        return companyPname;
    }

    public void setCompanyPname(String companyPname) {
        this.companyPname = companyPname;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyContacts() {
        return companyContacts;
    }

    public void setCompanyContacts(String companyContacts) {
        this.companyContacts = companyContacts;
    }

    public String getCompanyContactsPhone() {
        return companyContactsPhone;
    }

    public void setCompanyContactsPhone(String companyContactsPhone) {
        this.companyContactsPhone = companyContactsPhone;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getCompanyLegal() {
        return companyLegal;
    }

    public void setCompanyLegal(String companyLegal) {
        this.companyLegal = companyLegal;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public String getTginfoLogo() {
        return tginfoLogo;
    }

    public void setTginfoLogo(String tginfoLogo) {
        this.tginfoLogo = tginfoLogo;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }

    public String getUserinfoCode() {
        return userinfoCode;
    }

    public void setUserinfoCode(String userinfoCode) {
        this.userinfoCode = userinfoCode;
    }

    public String getUserinfoCoid() {
        return userinfoCoid;
    }

    public void setUserinfoCoid(String userinfoCoid) {
        this.userinfoCoid = userinfoCoid;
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

    public List<TmProappEnvReDomain> getTmProappEnvList() {
        // Returns the stored list itself, so changes made through the returned list alter this
        // bean.
        return tmProappEnvList;
    }

    public void setTmProappEnvList(List<TmProappEnvReDomain> tmProappEnvList) {
        // Keeps the caller's list reference, so later changes to that list show through this bean.
        this.tmProappEnvList = tmProappEnvList;
    }

    public List<OrgEmployeeDomain> getOrgEmployeeDomainList() {
        // Returns the live list, or null if it was never set.
        return orgEmployeeDomainList;
    }

    public void setOrgEmployeeDomainList(List<OrgEmployeeDomain> orgEmployeeDomainList) {
        // Stores the reference unchanged; passing null clears the staff list.
        this.orgEmployeeDomainList = orgEmployeeDomainList;
    }
}
