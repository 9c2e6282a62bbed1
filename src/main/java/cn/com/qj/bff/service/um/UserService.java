/*
 * Contract for userinfos and users: lookups, paged queries, saves, updates, and opening a userinfo
 * together with its login user.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserDomainBean;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

public interface UserService {
    /**
     * Here and in the user lookups the code comes before the tenant, which is the reverse of the
     * org services' tenant-first order. Swapped arguments still compile.
     */
    UmUserinfoReDomainBean getUserinfoByCode(String userinfoCode, String tenantCode);

    HtmlJsonReBean updateUserinfo(UmUserinfoDomainBean umUserinfoDomainBean);

    // 开通用户信息及其登录用户，dataObj 为用户信息code
    HtmlJsonReBean sendOpenUserinfo(UmUserDomainBean umUserDomainBean);

    SupQueryResult<UmUserinfoReDomainBean> queryUserinfoPage(Map<String, Object> map);

    /**
     * Returns users as UmUserReDomainBean, which adds userNickname to the base fields.
     */
    SupQueryResult<UmUserReDomainBean> queryUserPage(Map<String, Object> map);

    UmUserReDomainBean getUserByUserPhone(String userPhone, String tenantCode);

    UmUserReDomainBean getUserByUserCode(String userCode, String tenantCode);

    // 保存用户，dataObj 为用户的 JSON
    HtmlJsonReBean saveUser(UmUserDomainBean umUserDomainBean);

    HtmlJsonReBean updateUser(UmUserDomainBean umUserDomainBean);

    // 停用服务商下的用户
    HtmlJsonReBean updateUserByUserPcode(String userPcode, String tenantCode);
}
