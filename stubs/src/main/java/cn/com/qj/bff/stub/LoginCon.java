/*
 * Stand-in for the platform's sign-in, which cannot be had here: checks a user's phone and password against the
 * users that the user-service stand-in holds and keeps a UserSession in the HTTP session.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgCompanyDomain;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.service.org.OrgCompanyService;
import cn.com.qj.bff.service.um.UserService;

import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/um/user", name = "登录")
public class LoginCon {
    @Autowired
    private UserService userService;
    @Autowired
    private OrgCompanyService orgCompanyService;

    @Value("${qj.tenantCode}")
    private String tenantCode;

    @RequestMapping(value = "login.json", name = "登录")
    @ResponseBody
    public HtmlJsonReBean login(HttpServletRequest request, String userPhone, String userPwsswd) {
        UmUserReDomainBean user = userService.getUserByUserPhone(userPhone, tenantCode);
        if (null == user || null == userPwsswd || !userPwsswd.equals(user.getUserPwsswd()) || user.getDataState() != 0) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "手机号或密码错误");
        }
        UserSession userSession = new UserSession();
        userSession.setUserCode(user.getUserCode());
        userSession.setUserName(user.getUserName());
        userSession.setUserPcode(user.getUserPcode());
        userSession.setTenantCode(user.getTenantCode());
        userSession.setCompanyCode(orgCompanyService.queryCompanyPage(Store.map("userinfoCode", user.getUserPcode(), "tenantCode", user.getTenantCode()))
                .getList().stream().map(OrgCompanyDomain::getCompanyCode).collect(Collectors.joining(",")));
        request.getSession().setAttribute(UserSession.class.getName(), userSession);
        return new HtmlJsonReBean(userSession);
    }
}
