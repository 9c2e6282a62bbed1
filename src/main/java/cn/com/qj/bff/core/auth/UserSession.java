/*
 * Holds the signed-in user's identity, organisation codes and tenant as a serializable bean with
 * plain getters and setters. Because it is Serializable, a servlet container can keep it in an
 * HTTP session and, if sessions are persisted or replicated, write it out and read it back.
 */
package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * 登录会话，保存在 HTTP 会话中
 */
public class UserSession implements Serializable {
    /**
     * Fixed at 1 so that sessions serialized before a compatible field change still deserialize.
     * Changing it makes stored instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String userCode;
    private String userName;
    // 用户所属的用户信息（公司）code
    private String userPcode;
    private String tenantCode;
    // 用户的公司code，多个以逗号分隔
    private String companyCode;
    private String appmanageIcode;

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

    public String getUserPcode() {
        return userPcode;
    }

    public void setUserPcode(String userPcode) {
        this.userPcode = userPcode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * Stores the string as given, with no check of its format. Splitting the comma-separated list
     * is left to callers.
     */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getAppmanageIcode() {
        return appmanageIcode;
    }

    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
    }
}
