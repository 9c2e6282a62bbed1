/*
 * Static helpers that read the request's channel code and look up a channel name in a shared cache
 * map whose keys combine channel and tenant.
 */
package cn.com.qj.bff.interceptor.service;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 渠道信息
 */
public class BaseInterUtil {
    // 渠道名称缓存：key 为 渠道code-租户code
    private static final String CHANNEL_NAME_CACHE = "DisChannel-ChannelName";

    // 请求所属渠道
    public static String getChannelCode(HttpServletRequest request) {
        // The value comes only from the request parameter, and the servlet API returns null when
        // that parameter is absent.
        return request.getParameter("channelCode");
    }

    public static String getChannelName(String channelCode, String tenantCode) {
        Map<String, String> channelMap = SupDisUtil.getMapAll(CHANNEL_NAME_CACHE);
        // The key joins the code and the tenant with a hyphen, so CH0001 and 00000001 give
        // CH0001-00000001. A null map and a missing key both yield null.
        return null == channelMap ? null : channelMap.get(channelCode + "-" + tenantCode);
    }
}
