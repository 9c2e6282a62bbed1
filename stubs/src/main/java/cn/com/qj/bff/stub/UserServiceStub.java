/*
 * Stand-in for the remote laser um service (UserService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserDomainBean;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.service.um.UserService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceStub implements UserService {
    @Autowired
    private Stores stores;

    @Override
    public UmUserinfoReDomainBean getUserinfoByCode(String userinfoCode, String tenantCode) {
        return stores.userinfos.getByCode(tenantCode, userinfoCode);
    }

    @Override
    public HtmlJsonReBean updateUserinfo(UmUserinfoDomainBean umUserinfoDomainBean) {
        return stores.userinfos.update(umUserinfoDomainBean);
    }

    // 用户信息及其登录用户，用户的 userPcode 为新的用户信息code
    @Override
    public HtmlJsonReBean sendOpenUserinfo(UmUserDomainBean umUserDomainBean) {
        Map<String, Object> user = Store.toMap(umUserDomainBean);
        user.put("userinfoPhone", umUserDomainBean.getUserPhone());
        Object userinfoCode = stores.userinfos.save(user).get("userinfoCode");
        user.put("userPcode", userinfoCode);
        stores.users.save(user);
        return new HtmlJsonReBean(userinfoCode);
    }

    @Override
    public SupQueryResult<UmUserinfoReDomainBean> queryUserinfoPage(Map<String, Object> map) {
        return stores.userinfos.query(map);
    }

    @Override
    public SupQueryResult<UmUserReDomainBean> queryUserPage(Map<String, Object> map) {
        return stores.users.query(map);
    }

    @Override
    public UmUserReDomainBean getUserByUserPhone(String userPhone, String tenantCode) {
        return stores.users.get("userPhone", userPhone, tenantCode);
    }

    @Override
    public UmUserReDomainBean getUserByUserCode(String userCode, String tenantCode) {
        return stores.users.getByCode(tenantCode, userCode);
    }

    @Override
    public HtmlJsonReBean saveUser(UmUserDomainBean umUserDomainBean) {
        return new HtmlJsonReBean(JsonUtil.buildNormalBinder().toJson(stores.users.save(umUserDomainBean)));
    }

    @Override
    public HtmlJsonReBean updateUser(UmUserDomainBean umUserDomainBean) {
        return stores.users.update(umUserDomainBean);
    }

    // 停用服务商下的用户
    @Override
    public HtmlJsonReBean updateUserByUserPcode(String userPcode, String tenantCode) {
        stores.users.updateAll(Store.map("userPcode", userPcode, "tenantCode", tenantCode), Store.map("dataState", -1));
        return new HtmlJsonReBean();
    }
}
