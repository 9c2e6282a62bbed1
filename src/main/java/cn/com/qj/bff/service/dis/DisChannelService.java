/*
 * Contract for saving one channel, with the outcome reported as an HtmlJsonReBean.
 */
package cn.com.qj.bff.service.dis;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisChannelDomain;

public interface DisChannelService {
    // dataObj 为渠道code
    HtmlJsonReBean saveChannel(DisChannelDomain disChannelDomain);
}
