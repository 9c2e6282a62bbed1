/*
 * Base for controllers that works out the context of each request. It finds the signed-in
 * UserSession in the HTTP session and the tenant, taking the session's first and the configured
 * site tenant otherwise. It also flattens the request parameters with paging defaults and finds
 * the company being worked in, taking the cookie first and the session otherwise. The member code
 * and the merchant code both come from the session's userPcode.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * 控制器基类：请求上下文（会话、租户、参数、当前公司）
 */
public abstract class SpringmvcController {
    // 当前公司code保存的cookie
    private static final String COMPANY_NOW = "companyCodeNow";

    /**
     * Created with getClass(), so log lines carry the name of the concrete subclass.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    // 站点租户
    @Value("${qj.tenantCode}")
    private String tenantCode;

    // 站点应用code
    @Value("${qj.proappCode}")
    private String proappCode;

    protected abstract String getContext();

    protected UserSession getUserSession(HttpServletRequest request) {
        // Passing false stops a request without a session from creating one, so such a request
        // simply has no UserSession.
        HttpSession session = request.getSession(false);
        return null == session ? null : (UserSession) session.getAttribute(UserSession.class.getName());
    }

    protected String getTenantCode(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        // A session tenant that is blank falls back to the configured tenant, the same as having
        // no session at all.
        if (null != userSession && StringUtils.isNotBlank(userSession.getTenantCode())) {
            return userSession.getTenantCode();
        }
        return tenantCode;
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<>();
        // Only the first value of each parameter is kept, so a=1&a=2 becomes a=1.
        request.getParameterMap().forEach((key, value) -> param.put(key, value[0]));
        // This is put after the copy, so a tenantCode sent as a request parameter is always
        // overwritten.
        param.put("tenantCode", getTenantCode(request));
        return param;
    }

    protected void makeDefPage(Map<String, Object> param) {
        // Only missing keys are filled in: a request that sent rows=1 keeps it, and one that sent
        // nothing gets page 1 with 10 rows.
        param.putIfAbsent("page", "1");
        param.putIfAbsent("rows", "10");
    }

    protected String getProappCode(HttpServletRequest request) {
        // Returns the configured code whatever the request holds.
        return proappCode;
    }

    protected String getMemberCode(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        return null == userSession ? null : userSession.getUserPcode();
    }

    protected String getMerchantCode(HttpServletRequest request) {
        return getMemberCode(request);
    }

    protected String getCompanyCode(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        return null == userSession ? null : userSession.getCompanyCode();
    }

    protected String getCompanyCodeByNow(HttpServletRequest request, HttpServletResponse response) {
        // getCookies returns null, not an empty array, when the request has no cookies.
        if (null != request.getCookies()) {
            for (Cookie cookie : request.getCookies()) {
                // A cookie whose value is blank is skipped, so the lookup falls back to the
                // session's company.
                if (COMPANY_NOW.equals(cookie.getName()) && StringUtils.isNotBlank(cookie.getValue())) {
                    return cookie.getValue();
                }
            }
        }
        return getCompanyCode(request);
    }

    protected Boolean setCompanyCodeByNow(HttpServletRequest request, HttpServletResponse response, String companyCode) {
        if (StringUtils.isBlank(companyCode)) {
            // A blank code sets no cookie and returns false.
            return false;
        }
        Cookie cookie = new Cookie(COMPANY_NOW, companyCode);
        // Path / makes the browser send the cookie with every request on the site, not only to
        // this controller's path.
        cookie.setPath("/");
        response.addCookie(cookie);
        return true;
    }
}
