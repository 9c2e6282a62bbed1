/*
 * Spring MVC controller that exposes JSON endpoints for creating, batch-creating, reading,
 * updating, deleting and paging sale-fee control records, passing each call to
 * StSalefeeconService. Write endpoints parse the `param` JSON string into StSalefeeconDomain
 * objects and fill in the tenant and channel from the request before delegating. Only the single
 * and batch create endpoints also stamp the session user's code and name. Batch create first
 * queries existing records by the batch's company codes and rejects the whole batch if any already
 * exist.
 */
package cn.com.qj.bff.controller.st;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.st.StSalefeeconDomain;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.st.StSalefeeconService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/st/salefeeconCon", name = "销售费用控制")
public class SalefeeconCon extends SpringmvcController {

    /**
     * Prefix for log messages, with the method name appended at each call.
     */
    private static String CODE = "st.salefeeconCon.con";

    @Autowired
    private StSalefeeconService stSalefeeconService;

    @Override
    protected String getContext() {
        return "salefeeconCon";
    }

    // 新增销售费用
    @RequestMapping(value = "saveSalefeecon.json", name = "增加销售费用控制")
    @ResponseBody
    public HtmlJsonReBean saveSalefeecon(HttpServletRequest request, String param) {
        // An empty `param` is rejected with an error bean before any JSON parsing is attempted.
        if (StringUtils.isEmpty(param)) {
            logger.error(CODE + ".saveSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        StSalefeeconDomain stSalefeecon = JsonUtil.buildNonDefaultBinder().getJsonToObject(param, StSalefeeconDomain.class);
        // Tenant and channel come from the request and overwrite any values sent in the JSON.
        stSalefeecon.setTenantCode(getTenantCode(request));
        stSalefeecon.setChannelCode(BaseInterUtil.getChannelCode(request));
        // 会话信息
        UserSession us = getUserSession(request);
        // The creator is taken from the session, not from the client payload.
        stSalefeecon.setUserCode(us.getUserCode());
        stSalefeecon.setUserName(us.getUserName());
        return stSalefeeconService.saveSalefeecon(stSalefeecon);
    }

    // 新增销售费用
    @RequestMapping(value = "saveSalefeeconBatch.json", name = "批量增加销售费用控制")
    @ResponseBody
    public HtmlJsonReBean saveSalefeeconBatch(HttpServletRequest request, String param) {
        if (StringUtils.isEmpty(param)) {
            logger.error(CODE + ".saveSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        List<StSalefeeconDomain> salefeeconList = JsonUtil.buildNonDefaultBinder().getJsonToList(param, StSalefeeconDomain.class);
        for (StSalefeeconDomain stSalefeecon : salefeeconList) {
            // Every record in the batch gets the same tenant, channel and session user.
            stSalefeecon.setTenantCode(getTenantCode(request));
            stSalefeecon.setChannelCode(BaseInterUtil.getChannelCode(request));
            // 会话信息
            UserSession us = getUserSession(request);
            stSalefeecon.setUserCode(us.getUserCode());
            stSalefeecon.setUserName(us.getUserName());
        }
        // Company codes of all records are comma-joined, for example records for companies A and B
        // give "A,B", and this string is passed as the `companyCode` filter of the page query.
        String companyCode = salefeeconList.stream().map(u -> u.getCompanyCode()).collect(Collectors.joining(","));
        Map<String, Object> map = assemMapParam(request);
        map.put("companyCode", companyCode);
        // The duplicate check runs before saving, so if any company already has a record, no
        // record in the batch is saved.
        SupQueryResult<StSalefeeconReDomain> supQueryResult = stSalefeeconService.querySalefeeconPage(map);//这里做个逻辑，不能对已经添加费控的公司再进行添加费控
        if (supQueryResult != null && CollectionUtils.isNotEmpty(supQueryResult.getList())) {//已经存在相同公司则提示错误
            // The error message lists the short names of the companies that were found,
            // comma-joined.
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "公司名："+supQueryResult.getList().stream().map(u->u.getCompanyShortname()).collect(Collectors.joining(","))+"已存在费控，请不要重复添加");
        }
        return stSalefeeconService.saveSalefeeconBatch(salefeeconList);
    }

    // 根据ID查询销售费用
    @RequestMapping(value = "getSalefeecon.json", name = "获取销售费用控制")
    @ResponseBody
    public StSalefeeconReDomain getSalefeecon(Integer salefeeconId) {
        // A null id ends the call early with a null body, whereas delete returns an error bean in
        // the same case.
        if (StringUtils.isBlank(salefeeconId)) {
            logger.error(CODE + ".getSalefeecon", "param is null");
            return null;
        }
        return stSalefeeconService.getSalefeecon(salefeeconId);
    }

    // 更新销售费用
    @RequestMapping(value = "updateSalefeecon.json", name = "更新销售费用控制")
    @ResponseBody
    public HtmlJsonReBean updateSalefeecon(HttpServletRequest request, String param) {
        if (StringUtils.isEmpty(param)) {
            logger.error(CODE + ".saveSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        StSalefeeconDomain stSalefeecon = JsonUtil.buildNonDefaultBinder().getJsonToObject(param, StSalefeeconDomain.class);
        stSalefeecon.setTenantCode(getTenantCode(request));
        stSalefeecon.setChannelCode(BaseInterUtil.getChannelCode(request));
        // Unlike create, update leaves the user code and name as they came in the JSON.
        return stSalefeeconService.updateSalefeecon(stSalefeecon);
    }

    // 删除销售费用
    @RequestMapping(value = "deleteSalefeecon.json", name = "删除销售费用控制")
    @ResponseBody
    public HtmlJsonReBean deleteSalefeecon(Integer salefeeconId) {
        // A missing id is answered with an error bean, so the service is never called without an
        // id.
        if (StringUtils.isBlank(salefeeconId)) {
            logger.error(CODE + ".deleteSalefeecon", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能为空");
        }
        return stSalefeeconService.deleteSalefeecon(salefeeconId);
    }

    @RequestMapping(value = "querySalefeeconPage.json", name = "查询销售费用控制分页列表")
    @ResponseBody
    public SupQueryResult<StSalefeeconReDomain> querySalefeeconPage(HttpServletRequest request) {
        // Query filters come from the request parameters collected by `assemMapParam`.
        Map<String, Object> map = assemMapParam(request);
        if (null != map) {
            // The `order` and `fuzzy` flags are set on every page query, and a null map is passed
            // to the service unchanged.
            map.put("order", true);
            map.put("fuzzy", true);
        }
        return stSalefeeconService.querySalefeeconPage(map);
    }
}
