/*
 * Contract with one call that writes a new company name onto that company's outer fund accounts.
 */
package cn.com.qj.bff.service.vd;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

public interface VdFaccountOuterService {
    // 更新公司外部资金账户上的公司名称
    HtmlJsonReBean updateFaccountOuterCompanyName(String tenantCode, String companyCode, String companyName);
}
