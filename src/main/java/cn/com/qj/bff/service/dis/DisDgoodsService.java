/*
 * Contract for saving one channel goods record, with the outcome reported as an HtmlJsonReBean.
 */
package cn.com.qj.bff.service.dis;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisDgoodsDomain;

public interface DisDgoodsService {
    // dataObj 为渠道商品code
    HtmlJsonReBean saveDgoods(DisDgoodsDomain disDgoodsDomain);
}
