/*
 * Contract with one call that sends a user's data onward and reports the outcome.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserDomainBean;

public interface UserBaseService {
    // 用户信息发送到大数据
    HtmlJsonReBean sendUserBigData(UmUserDomainBean umUserDomainBean);
}
