/*
 * Spring MVC controller for companies, serving JSON endpoints for paged lists, several
 * company-creation flows, updates, state changes and tree-style views of subsidiaries and
 * departments. Most handlers build a parameter map from the request with assemMapParam, add
 * ordering and fuzzy-match flags, and delegate to OrgCompanyService. The creation flows first
 * register a user-info record where needed, then may add a distribution channel and site (tginfo)
 * records. All of them except saveCompanyByUser and saveTCompanyPlatToYangkon end in
 * saveCompanyByPosition. That method gives the company its user-info's code, copies the template
 * positions into it and binds the first user account to one of them. Recursive helpers follow the
 * companyPcode parent link to collect descendants, and the creation paths return an error envelope
 * as soon as a checked downstream call fails.
 */
package cn.com.qj.bff.controller.org;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cms.CmsTginfoDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoReDomain;
import cn.com.qj.bff.domain.dd.DdFalgSettingReDomain;
import cn.com.qj.bff.domain.dis.DisChannelDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsDomain;
import cn.com.qj.bff.domain.org.EnterpriseReDomain;
import cn.com.qj.bff.domain.org.OrgCompanyDomain;
import cn.com.qj.bff.domain.org.OrgCompanyReDomain;
import cn.com.qj.bff.domain.org.OrgDepartReDomain;
import cn.com.qj.bff.domain.org.OrgDepartempDomain;
import cn.com.qj.bff.domain.org.OrgDepartempReDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;
import cn.com.qj.bff.domain.org.OrgGroupReDomain;
import cn.com.qj.bff.domain.org.OrgGroupempDomain;
import cn.com.qj.bff.domain.org.OrgGroupempReDomain;
import cn.com.qj.bff.domain.org.OrgPositionDomain;
import cn.com.qj.bff.domain.org.OrgPositionReDomain;
import cn.com.qj.bff.domain.org.UpdateCompanyNameThread;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;
import cn.com.qj.bff.domain.tm.TmProappEnvReDomain;
import cn.com.qj.bff.domain.um.UmUserDomainBean;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoDomain;
import cn.com.qj.bff.domain.um.UmUserinfoDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.cms.CmsTginfoService;
import cn.com.qj.bff.service.dd.DdFalgSettingService;
import cn.com.qj.bff.service.dis.DisChannelService;
import cn.com.qj.bff.service.dis.DisDgoodsService;
import cn.com.qj.bff.service.org.OrgCompanyService;
import cn.com.qj.bff.service.org.OrgDepartService;
import cn.com.qj.bff.service.org.OrgEmployeeService;
import cn.com.qj.bff.service.org.OrgGroupService;
import cn.com.qj.bff.service.org.OrgPositionService;
import cn.com.qj.bff.service.st.StSalefeeconService;
import cn.com.qj.bff.service.um.UserBaseService;
import cn.com.qj.bff.service.um.UserService;
import cn.com.qj.bff.service.vd.VdFaccountOuterService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 公司
 */
@Controller
@RequestMapping(value = "/web/org/company", name = "机构服务")
public class orgCompanyCon extends SpringmvcController {
    /**
     * Prefix for every log key in this controller; each error log appends a step suffix, so a line
     * keyed org.company.con.saveCompany.disChannel points straight at the failing step.
     */
    private static String CODE = "org.company.con";
    @Autowired
    private OrgCompanyService orgCompanyService;
    /**
     * User and user-info service; callers here read the dataObj of a successful sendOpenUserinfo
     * as the new user-info code, and its page queries back the duplicate checks and account
     * lookups.
     */
    @Autowired
    private UserService userService;

    /**
     * Only handed to UpdateCompanyNameThread in updateCompany; no method in this controller calls
     * it directly.
     */
    @Autowired
    private VdFaccountOuterService vdFaccountOuterService;
    @Autowired
    private OrgDepartService orgDepartService;
    @Autowired
    private OrgGroupService orgGroupService;
    @Autowired
    private OrgEmployeeService orgEmployeeService;
    @Autowired
    private OrgPositionService orgPositionService;
    @Autowired
    private DisChannelService disChannelService;
    /**
     * Used only by saveTCompany, to create the channel goods record for a newly created channel.
     */
    @Autowired
    private DisDgoodsService disDgoodsService;
    /**
     * Read only in saveCompanyByPosition, which looks up the "positionTwo" flag setting to learn
     * which copied position the first employee receives.
     */
    @Autowired
    private DdFalgSettingService ddFalgSettingService;
    @Autowired
    private CmsTginfoService cmsTginfoService;


    /**
     * Only saveUmuser calls it, sending a copy of the new user bean through sendUserBigData after
     * registration.
     */
    @Autowired
    private UserBaseService userBaseService;

    /**
     * Only queryCompanyPageNotInSt uses it, to collect the company codes that already have
     * salefeecon records.
     */
    @Autowired
    private StSalefeeconService stSalefeeconService;

    /**
     * Context name requested by the SpringmvcController base class; this controller answers
     * "company".
     */
    @Override
    protected String getContext() {
        return "company";
    }

    /**
     * 查询当前用户的公司及其所有下级公司
     * @param request
     * @return SupQueryResult
     */
    @RequestMapping(value = "queryCompanyConPageByUser.json", name = "查询公司服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyConPageByUser(HttpServletRequest request){
        // The request's own parameters are kept apart in map and handed to getCompanyPcode, so the
        // caller's filters apply only to the descendant queries, while the root query below uses a
        // fresh map holding just the values set here.
        Map<String, Object> map = assemMapParam(request);
        Map<String, Object> param = new HashMap<String, Object>();
        UserSession userSession = this.getUserSession(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("dataState", 0);
            // Roots are the companies whose userinfoCode equals the logged-in user's parent code
            // (getUserPcode) and whose dataState is 0, with ordering and fuzzy matching turned on.
            param.put("userinfoCode", userSession.getUserPcode());
        }
        SupQueryResult<OrgCompanyReDomain> orgQueryResult = orgCompanyService.queryCompanyPage(param);
        if (null != orgQueryResult && !ListUtil.isEmpty(orgQueryResult.getList())) {
            List<OrgCompanyReDomain> orgCompanyReDomainList = new ArrayList<>();
            for (OrgCompanyReDomain orgCompanyReDomain : orgQueryResult.getList()) {
                orgCompanyReDomainList.add(orgCompanyReDomain);
                // Each root is added before its descendants, which getCompanyPcode appends
                // depth-first, so root A with child B (itself parent of C) followed by root D
                // yields A, B, C, D. getCompanyPcode also writes dataState, tenantCode and
                // companyPcode into map, which stays shared across roots.
                getCompanyPcode(userSession.getTenantCode(), orgCompanyReDomain.getCompanyCode(), orgCompanyReDomainList, map);
            }
            orgQueryResult.setList(orgCompanyReDomainList);
            orgQueryResult.setRows(orgCompanyReDomainList);
            // The totals are reset to the size of the flattened tree, so two roots with three
            // descendants report 5 rows rather than the service's own count of roots.
            orgQueryResult.setTotal(orgCompanyReDomainList.size());
            return orgQueryResult;
        } else {
            // An empty or null service result is passed back as it came, so the body can be null.
            return orgQueryResult;
        }

    }


    /**
    
    * 功能描述（增加服务商）
    */
    @RequestMapping(value = "saveFacilitator.json", name = "增加服务商服务")
    @ResponseBody
    public HtmlJsonReBean saveFacilitator(HttpServletRequest request, OrgCompanyDomain orgCompanyDomain) {
        // Entry for adding a service provider: stamps the request channel, registers a user-info
        // through saveUser when no userinfoCode was supplied, then builds the company, positions
        // and employee binding in saveCompanyByPosition.
        if (null == orgCompanyDomain) {
            this.logger.error(this.CODE + ".saveFacilitator", "orgCompanyDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            String tenantCode = this.getTenantCode(request);
            String userinfoCode = orgCompanyDomain.getUserinfoCode();
            // The channel code comes from the request through BaseInterUtil and its name is
            // resolved for this tenant; saveCompanyByPosition later copies both onto the employee
            // and the copied positions.
            String channelCodenow = BaseInterUtil.getChannelCode(request);
            orgCompanyDomain.setChannelCode(channelCodenow);
            orgCompanyDomain.setChannelName(BaseInterUtil.getChannelName(channelCodenow, tenantCode));
            String msag;
            // Only a blank userinfoCode triggers registration; saveUser writes the new code into
            // orgCompanyDomain and returns null on success or a message, and a message ends the
            // request as an error.
            if (StringUtils.isBlank(userinfoCode)) {
                msag = this.saveUser(userinfoCode, tenantCode, orgCompanyDomain);
                if (null != msag) {
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msag);
                }
            }
            orgCompanyDomain.setCompanyShortname(orgCompanyDomain.getCompanyName());
            // The code is read back from the domain rather than from the local variable because
            // saveUser may have just set it there.
            return this.saveCompanyByPosition(request, orgCompanyDomain, tenantCode, orgCompanyDomain.getUserinfoCode());
        }
    }

    /**
     * 增加服务商服务Plus
     * @param request
     * @param orgCompanyDomain
     * @return
     */
    @RequestMapping(value = "saveFacilitatorPlus.json", name = "增加服务商服务Plus")
    @ResponseBody
    public HtmlJsonReBean saveFacilitatorPlus(HttpServletRequest request, OrgCompanyDomain orgCompanyDomain) {
        // Same null guard as saveFacilitator, and the log key reuses the ".saveFacilitator"
        // suffix.
        if (null == orgCompanyDomain) {
            this.logger.error(this.CODE + ".saveFacilitator", "orgCompanyDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            String tenantCode = this.getTenantCode(request);
            String userinfoCode = orgCompanyDomain.getUserinfoCode();
            String channelCodenow = BaseInterUtil.getChannelCode(request);
            orgCompanyDomain.setChannelCode(channelCodenow);
            orgCompanyDomain.setChannelName(BaseInterUtil.getChannelName(channelCodenow, tenantCode));
            // With no userinfoCode a user is registered through saveUmuser, the phone serving as
            // both user name and phone; on success its dataObj becomes the user-info code,
            // otherwise that envelope, possibly null, is returned.
            if (StringUtils.isBlank(userinfoCode)) {
                HtmlJsonReBean htmlJsonReBean = saveUmuser(orgCompanyDomain.getUserPhone(), orgCompanyDomain.getUserPhone(), orgCompanyDomain.getUserPwsswd(), orgCompanyDomain.getUserinfoType(), tenantCode, null, orgCompanyDomain.getUserinfoLevel(), orgCompanyDomain.getCompanyName(),orgCompanyDomain.getChannelCode(),orgCompanyDomain.getChannelName());
                if (null != htmlJsonReBean && htmlJsonReBean.isSuccess()) {
                    userinfoCode = String.valueOf(htmlJsonReBean.getDataObj());
                } else {
                    return htmlJsonReBean;
                }

            } else {
                // An existing code must resolve to a user-info in this tenant; its quality is set
                // to "service" and saved only when it is not already "service", and a failed
                // update ends the request.
                UmUserinfoDomainBean umUserinfoDomainBean = userService.getUserinfoByCode(userinfoCode, tenantCode);
                if (null == umUserinfoDomainBean) {
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "信息异常");
                }
                if (StringUtils.isNotBlank(umUserinfoDomainBean.getUserinfoQuality()) && umUserinfoDomainBean.getUserinfoQuality().equals("service")) {

                } else {
                    umUserinfoDomainBean.setUserinfoQuality("service");
                    HtmlJsonReBean htmlJsonReBean = userService.updateUserinfo(umUserinfoDomainBean);
                    if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
                        return htmlJsonReBean;
                    }
                }
            }
            // saveCompanyByPosition gives a company the same code as its user-info, so a hit here
            // means this provider already has a company; then a default success envelope is
            // returned and nothing more is written.
            OrgCompanyReDomain company = orgCompanyService.getCompanyByCode(tenantCode, userinfoCode);
            if (null == company) {
                orgCompanyDomain.setCompanyShortname(orgCompanyDomain.getCompanyName());
        		return saveCompanyByPosition(request, orgCompanyDomain,tenantCode,userinfoCode);
            }
            return new HtmlJsonReBean();
        }

    }

    
    /**
    
    * 功能描述（添加公司用户）
     * @param userinfoCode
     * @param tenantCode
     * @param orgCompanyDomain
    */
    public String saveUser(String userinfoCode, String tenantCode, OrgCompanyDomain orgCompanyDomain) {
        // Copies the company's legal person, contact, licence, address and login fields into a new
        // user bean with quality "service" and userType 0, and registers it with sendOpenUserinfo.
        UmUserDomainBean umUserDomainBean = new UmUserDomainBean();
        umUserDomainBean.setUserinfoType(orgCompanyDomain.getUserinfoType());
        umUserDomainBean.setUserinfoLevel(orgCompanyDomain.getUserinfoLevel());
        umUserDomainBean.setUserinfoCompname(orgCompanyDomain.getCompanyName());
        umUserDomainBean.setUserinfoCorp(orgCompanyDomain.getCompanyLegal());
        umUserDomainBean.setUserinfoCoid(orgCompanyDomain.getUserinfoCoid());
        umUserDomainBean.setUserinfoCon(orgCompanyDomain.getCompanyContacts());
        umUserDomainBean.setUserinfoConPhone(orgCompanyDomain.getCompanyContactsPhone());
        umUserDomainBean.setWebSiteUrl(orgCompanyDomain.getWebSiteUrl());
        umUserDomainBean.setCompanyAddress(orgCompanyDomain.getCompanyAddress());
        umUserDomainBean.setUserinfoCertUrl(orgCompanyDomain.getCompanyLicense());
        umUserDomainBean.setUserinfoQuality("service");
        umUserDomainBean.setUserType(0);
        umUserDomainBean.setUserPhone(orgCompanyDomain.getUserPhone());
        umUserDomainBean.setUserPwsswd(orgCompanyDomain.getUserPwsswd());
        umUserDomainBean.setUserRelname(orgCompanyDomain.getUserRelname());
        umUserDomainBean.setTenantCode(tenantCode);
        umUserDomainBean.setUserinfoChannelcode(orgCompanyDomain.getChannelCode());
        umUserDomainBean.setUserinfoChannelname(orgCompanyDomain.getChannelName());
        HtmlJsonReBean userinfo = userService.sendOpenUserinfo(umUserDomainBean);
        if (null == userinfo) {
            return "添加公司失败";
        } else if (!userinfo.getSysRecode().equals("success")) {
            return "添加公司失败";
        } else {
            // The assignment to the parameter stays local; the caller sees the new code only
            // through orgCompanyDomain.setUserinfoCode on the next line.
            userinfoCode = userinfo.getDataObj().toString();
            orgCompanyDomain.setUserinfoCode(userinfoCode);
            // Null means success here, so callers test for a non-null message, e.g. "添加公司失败" when
            // the returned code is blank.
            return StringUtils.isBlank(userinfoCode) ? "添加公司失败" : null;
        }
    }

    
    /**
    
    * 功能描述（添加用户）
     * @param userName
     * @param userPhone
     * @param userPwsswd
     * @param userinfoType
     * @param tenantCode
     * @param userOpenid
     * @param userinfoLevel
     * @param userinfoCompname
    */
    public HtmlJsonReBean saveUmuser(String userName,String userPhone,String userPwsswd,Integer userinfoType,String tenantCode,String userOpenid,Integer userinfoLevel,String userinfoCompname,String channelCode,String channelName) {
        // 添加用户信息
        UmUserDomainBean umUserDomainBean = new UmUserDomainBean();
        // Builds a minimal service-quality user bean from the given fields; unlike saveUser it
        // carries no company contact data and accepts an openid.
        umUserDomainBean.setTenantCode(tenantCode);
        umUserDomainBean.setUserName(userName);
        umUserDomainBean.setUserinfoType(userinfoType);
        umUserDomainBean.setUserinfoLevel(userinfoLevel);
        // A missing userinfoType defaults to 1, while userinfoLevel is passed through even when
        // null.
        if (null == umUserDomainBean.getUserinfoType()) {
            umUserDomainBean.setUserinfoType(1);
        }
        umUserDomainBean.setUserType(0);
        // A blank phone leaves the bean's phone unset instead of storing an empty string.
        if(StringUtils.isNotBlank(userPhone)){
            umUserDomainBean.setUserPhone(userPhone);
        }
        umUserDomainBean.setUserPwsswd(userPwsswd);
        umUserDomainBean.setUserinfoCompname(userinfoCompname);
        umUserDomainBean.setUserinfoQuality("service");
        umUserDomainBean.setUserOpenid(userOpenid);
        umUserDomainBean.setUserinfoChannelcode(channelCode);
        umUserDomainBean.setUserinfoChannelname(channelName);
            //添加来源的用户信息到大数据
            HtmlJsonReBean htmlJsonReBean = userService.sendOpenUserinfo(umUserDomainBean);
            // The same bean goes to sendUserBigData after registration whatever the registration
            // returned; only the registration envelope is handed back, and saveFacilitatorPlus
            // reads its dataObj as the new user-info code.
            userBaseService.sendUserBigData(umUserDomainBean);
        return htmlJsonReBean;
    }


    /**
    
    * 功能描述（添加服务商判断注册信息是否重复）
     * @param request
     * @param userinfoCompname
     * @param userPhone
    */
    @RequestMapping(value = "serviceJudgeRegister.json", name = "添加服务商判断注册信息是否重复")
    @ResponseBody
    public HtmlJsonReBean serviceJudgeRegister(HttpServletRequest request, String userinfoCompname, String userPhone) {
        // Lets a provider form check the tenant for an existing company name or login phone before
        // submitting; JudgeRegister applies the exact-match rule.
        String tenantCode = this.getTenantCode(request);
        return JudgeRegister(userinfoCompname, userPhone, tenantCode);
    }

    /**
     * 查询客户关系机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageByKHGX.json", name = "客户关系查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageByKHGX(HttpServletRequest request) {
        // Passes the request parameters straight to the company page query with ordering and fuzzy
        // matching; unlike queryCompanyPageByEnable it adds no dataState filter, so companies in
        // any state can appear.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.orgCompanyService.queryCompanyPage(param);
    }

    /**
     * 客户分配机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageByKEFP.json", name = "客户分配查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageByKEFP(HttpServletRequest request) {
        // Same query shape as queryCompanyPageByKHGX, exposed under its own URL and mapping name.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.orgCompanyService.queryCompanyPage(param);
    }

    /**
     * 职位列表查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageByZW.json", name = "职位列表查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageByZW(HttpServletRequest request) {
        // Delegates to queryCompanyPageByEnable, so only companies with dataState 0 are listed.
        return this.queryCompanyPageByEnable(request);
    }

    /**
     * 部门列表查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageByBM.json", name = "部门列表查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageByBM(HttpServletRequest request) {
        // Also goes through queryCompanyPageByEnable; companies with any dataState other than 0
        // are left out.
        return this.queryCompanyPageByEnable(request);
    }

    /**
     * 查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPage.json", name = "查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPage(HttpServletRequest request) {
        // Runs the ordered, fuzzy company page query and then decorates each row with the login
        // phone of its user-info.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        SupQueryResult<OrgCompanyReDomain> orgCompanyReDomainSupQueryResult = orgCompanyService.queryCompanyPage(param);
        if (null != orgCompanyReDomainSupQueryResult && ListUtil.isNotEmpty(orgCompanyReDomainSupQueryResult.getList())) {
            for (OrgCompanyReDomain companyReDomain : orgCompanyReDomainSupQueryResult.getList()) {
                // Rows missing either the user-info code or the tenant code are left as returned;
                // the lookup uses the row's own tenant, not the request's.
                if (StringUtils.isNotBlank(companyReDomain.getUserinfoCode()) && StringUtils.isNotBlank(companyReDomain.getTenantCode())) {
                    // One user-info lookup per row, so a page of 20 companies costs 20 extra
                    // calls; a row whose user-info is not found keeps its userPhone unchanged.
                    UmUserinfoReDomainBean userinfoByCode = userService.getUserinfoByCode(companyReDomain.getUserinfoCode(), companyReDomain.getTenantCode());
                    if (userinfoByCode != null) {
                        companyReDomain.setUserPhone(userinfoByCode.getUserinfoPhone());
                    }
                }
            }
        }
        return orgCompanyReDomainSupQueryResult;
    }

    /**
     * 查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageCon.json", name = "查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageCon(HttpServletRequest request) {
        // Plain ordered, fuzzy company page over the request parameters, without the phone
        // decoration that queryCompanyPage adds.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.orgCompanyService.queryCompanyPage(param);
    }

    /**
     * 查询机构服务分页列表（改）
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryUserinfoPageCon.json", name = "查询机构服务分页列表（改）")
    @ResponseBody
    public SupQueryResult<UmUserinfoReDomainBean> queryUserinfoPageCon(HttpServletRequest request) {
        // Lists user-info records rather than company rows, then fills each row's companyShortname
        // from the matching user account.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            // The colName0/colValue0 pair names the USERINFO_TYPE column with the values "2,1";
            // saveCompany registers company user-infos with type 2 and saveUmuser defaults to 1.
            // The quality is fixed to "company".
            param.put("colName0", "USERINFO_TYPE");
            param.put("colValue0", "2,1");
            param.put("userinfoQuality", "company");
        }
        SupQueryResult<UmUserinfoReDomainBean> supQueryResultUserinfo = userService.queryUserinfoPage(param);
        String tenantCode = this.getTenantCode(request);
        if (null != supQueryResultUserinfo && supQueryResultUserinfo.getList().size() > 0) {
            for (UmUserinfoReDomainBean userinfo : supQueryResultUserinfo.getList()) {
                // Rows without a phone are skipped because the account is looked up by phone.
                if (StringUtils.isEmpty(userinfo.getUserinfoPhone())) {
                    continue;
                }
                // The account is found by phone in the request tenant and its nickname becomes the
                // row's companyShortname; no match leaves the row unchanged.
                UmUserReDomainBean umUser = userService.getUserByUserPhone(userinfo.getUserinfoPhone(), tenantCode);
                if (null != umUser) {
                    userinfo.setCompanyShortname(umUser.getUserNickname());
                }
            }
        }
        return supQueryResultUserinfo;
    }

    /**
     * 查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageForB.json", name = "B端查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageForB(HttpServletRequest request) {
        // Same ordered, fuzzy page query as queryCompanyPageCon, exposed under the B-side mapping.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.orgCompanyService.queryCompanyPage(param);
    }

    /**
     * 查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageCurrency.json", name = "查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageCurrency(HttpServletRequest request) {
        // Another pass-through page query with ordering and fuzzy flags; any state filter must
        // come from the request.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.orgCompanyService.queryCompanyPage(param);
    }

    /**
     * 增加机构服务
     *
     * @param request
     * @param params
     * @return
     */
    @RequestMapping(value = "saveCompanyByUser.json", name = "增加机构服务")
    @ResponseBody
    public HtmlJsonReBean saveCompanyByUser(HttpServletRequest request, String params) {
        // A blank params string is rejected before parsing; otherwise params is JSON for an
        // OrgCompanyDomain.
        if (StringUtils.isBlank(params)) {
            this.logger.error(this.CODE + ".saveCompanyByUser", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            UserSession userSession = this.getUserSession(request);
            OrgCompanyDomain orgCompanyDomain = JsonUtil.buildNormalBinder().getJsonToObject(params, OrgCompanyDomain.class);
            String tenantCode = this.getTenantCode(request);
            orgCompanyDomain.setTenantCode(tenantCode);
            // The company is tied to the logged-in user's parent user-info code and saved straight
            // through the service, so no default positions, employee binding, channel or site
            // records are created here.
            orgCompanyDomain.setUserinfoCode(userSession.getUserPcode());
            String channelCodenow = BaseInterUtil.getChannelCode(request);
            orgCompanyDomain.setChannelCode(channelCodenow);
            orgCompanyDomain.setChannelName(BaseInterUtil.getChannelName(channelCodenow, tenantCode));
            return this.orgCompanyService.saveCompany(orgCompanyDomain);
        }
    }


    /**
     * 增加机构服务
     *
     * @param request
     * @param params
     * @return
     */
    @RequestMapping(value = "saveCompany.json", name = "增加机构服务")
    @ResponseBody
    public HtmlJsonReBean saveCompany(HttpServletRequest request, String params) {
        // params must be non-blank JSON for OrgCompanyDomain; the flow then either registers a new
        // company user-info with a channel and optional sites, or, when a userinfoCode is given,
        // goes straight to saveCompanyByPosition.
        if (StringUtils.isBlank(params)) {
            this.logger.error(this.CODE + ".saveCompany", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        OrgCompanyDomain orgCompanyDomain = JsonUtil.buildNormalBinder().getJsonToObject(params, OrgCompanyDomain.class);
        String tenantCode = this.getTenantCode(request);
        String channelCodenow = BaseInterUtil.getChannelCode(request);
        orgCompanyDomain.setChannelCode(channelCodenow);
        orgCompanyDomain.setChannelName(BaseInterUtil.getChannelName(channelCodenow, tenantCode));

        // Without a userinfoCode a company-quality user-info is registered with userType 1 and
        // userinfoType 2, carrying the submitted parent company code and name.
        if (StringUtils.isBlank(orgCompanyDomain.getUserinfoCode())) {
            UmUserDomainBean umUserDomainBean = new UmUserDomainBean();
            umUserDomainBean.setUserinfoCompname(orgCompanyDomain.getCompanyName());
            umUserDomainBean.setUserinfoQuality("company");
            umUserDomainBean.setCompanyAddress(orgCompanyDomain.getCompanyAddress());
            umUserDomainBean.setUserinfoEmail(orgCompanyDomain.getCompanyEmail());
            umUserDomainBean.setUserinfoTel(orgCompanyDomain.getCompanyTel());
            umUserDomainBean.setUserinfoCon(orgCompanyDomain.getCompanyContacts());
            umUserDomainBean.setUserinfoConPhone(orgCompanyDomain.getCompanyContactsPhone());
            umUserDomainBean.setUserinfoCertUrl(orgCompanyDomain.getCompanyLicense());
            umUserDomainBean.setUserinfoParentCode(orgCompanyDomain.getCompanyPcode());
            umUserDomainBean.setUserinfoParentName(orgCompanyDomain.getCompanyPname());
            
            umUserDomainBean.setUserType(1);
            umUserDomainBean.setUserPhone(orgCompanyDomain.getUserPhone());
            umUserDomainBean.setUserPwsswd(orgCompanyDomain.getUserPwsswd());
            umUserDomainBean.setUserRelname(orgCompanyDomain.getUserRelname());
            umUserDomainBean.setUserinfoChannelcode(orgCompanyDomain.getChannelCode());
            umUserDomainBean.setUserinfoChannelname(orgCompanyDomain.getChannelName());
            umUserDomainBean.setUserinfoType(2);
            umUserDomainBean.setTenantCode(tenantCode);
            // A null envelope, a sysRecode other than "success" or a blank returned code each end
            // the request with the same message, logged under distinct keys.
            HtmlJsonReBean userinfo = this.userService.sendOpenUserinfo(umUserDomainBean);
            if (null == userinfo) {
                this.logger.error(this.CODE + ".saveCompany.userinfo", orgCompanyDomain.getCompanyName());
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
            } else if (!userinfo.getSysRecode().equals("success")) {
                this.logger.error(this.CODE + ".saveCompany.sysRecode", orgCompanyDomain.getCompanyName());
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
            } else {
                String userinfoCode = userinfo.getDataObj().toString();
                if (StringUtils.isBlank(userinfoCode)) {
                    this.logger.error(this.CODE + ".saveCompany.userinfoCode", orgCompanyDomain.getCompanyName());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                }
                // A distribution channel is opened for the new company: its member is the
                // logged-in user's user-info, its Mcode/Mname are the session user, and its
                // Ccode/Cname the newly registered company.
                UserSession userSession = this.getUserSession(request);
                DisChannelDomain disChannelDomain = new DisChannelDomain();
                disChannelDomain.setChannelName(orgCompanyDomain.getCompanyName());
                disChannelDomain.setChannelType("0");
                disChannelDomain.setChannelSort("2");
                disChannelDomain.setProappCode(this.getProappCode(request));
                disChannelDomain.setMemberCode(this.getMemberCode(request));
                // The session user's parent code is resolved to its user-info, whose company name
                // becomes the channel's memberName.
                UmUserinfoReDomainBean umUserinfo = this.userService.getUserinfoByCode(userSession.getUserPcode(), tenantCode);
                disChannelDomain.setMemberName(umUserinfo.getUserinfoCompname());
                disChannelDomain.setMemberMcode(userSession.getUserPcode());
                disChannelDomain.setMemberMname(userSession.getUserName());
                disChannelDomain.setMemberCcode(userinfoCode);
                disChannelDomain.setMemberCname(orgCompanyDomain.getCompanyName());
                disChannelDomain.setTenantCode(tenantCode);
                HtmlJsonReBean disChannel = this.disChannelService.saveChannel(disChannelDomain);
                if (null == disChannel) {
                    this.logger.error(this.CODE + ".saveCompany.disChannel", orgCompanyDomain.getCompanyName());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                } else if (!disChannel.getSysRecode().equals("success")) {
                    this.logger.error(this.CODE + ".saveCompany.disChannel.sysrecode", orgCompanyDomain.getCompanyName());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                } else {
                    // The channel service returns the new channel code in dataObj, and a blank
                    // code is treated as failure.
                    String channelCode = disChannel.getDataObj().toString();
                    if (StringUtils.isBlank(channelCode)) {
                        this.logger.error(this.CODE + ".saveCompany.disChannel.channelCode", orgCompanyDomain.getCompanyName());
                        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                    } else {
                        // Site (tginfo) records are built only when proapp environments were sent,
                        // one per environment, and saved in one batch.
                        if (null != orgCompanyDomain.getTmProappEnvList() && orgCompanyDomain.getTmProappEnvList().size() > 0) {
                            List<TmProappEnvReDomain> proappEnvList = orgCompanyDomain.getTmProappEnvList();
                            String cachekey = "TmProapp-ProappCode";
                            // The cached map under "TmProapp-ProappCode" is keyed
                            // "<proappCode>-<tenantCode>", and when that entry is blank the key
                            // with tenant code 00000000 is tried; for proappCode p1 in tenant t9
                            // the lookups are "p1-t9" then "p1-00000000".
                            Map<String, String> proappmap = SupDisUtil.getMapAll(cachekey);
                            List<CmsTginfoDomain> cmsTginfoList = new ArrayList();
                            for (TmProappEnvReDomain tmProappEnvReDomain : proappEnvList) {
                                CmsTginfoDomain cmsTginfoDomain = new CmsTginfoDomain();
                                cmsTginfoDomain.setOauthEnvCode(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + tenantCode));
                                if (StringUtils.isBlank(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + tenantCode))) {
                                    cmsTginfoDomain.setOauthEnvCode(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + "00000000"));
                                }
                                cmsTginfoDomain.setDataOpbillstate(0);
                                cmsTginfoDomain.setTginfoType(2);
                                cmsTginfoDomain.setProappCode(tmProappEnvReDomain.getProappCode());
                                cmsTginfoDomain.setTginfoName(orgCompanyDomain.getCompanyName());
                                // Both URL fields join the exchange prefix and the environment
                                // domain with a dot, so prefix "shop" and domain "example.com"
                                // give "shop.example.com"; checkCompany compares against this same
                                // form.
                                cmsTginfoDomain.setTginfoCompanyurl(tmProappEnvReDomain.getTginfoExchangeurl() + "." + tmProappEnvReDomain.getProappEnvDomain());
                                cmsTginfoDomain.setTginfoExchangeurl(tmProappEnvReDomain.getTginfoExchangeurl() + "." + tmProappEnvReDomain.getProappEnvDomain());
                                cmsTginfoDomain.setTginfoLogo(orgCompanyDomain.getTginfoLogo());
                                cmsTginfoDomain.setMemberCode(userinfoCode);
                                cmsTginfoDomain.setMemberName(orgCompanyDomain.getCompanyName());
                                cmsTginfoDomain.setChannelCode(channelCode);
                                cmsTginfoDomain.setTenantCode(tenantCode);
                                // This later setChannelCode replaces the new channel code set two
                                // lines above, so the stored site carries the request's channel.
                                cmsTginfoDomain.setChannelCode(channelCodenow);
                                cmsTginfoList.add(cmsTginfoDomain);
                            }

                            // A null envelope or a non-success sysRecode ends the request before
                            // the company itself is saved, while the user-info and channel created
                            // above stay in place.
                            HtmlJsonReBean cmsTginfo = this.cmsTginfoService.saveTginfoBatch(cmsTginfoList);
                            if (null == cmsTginfo) {
                                this.logger.error(this.CODE + ".saveCompany.cmsTginfo", orgCompanyDomain.getCompanyName());
                                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                            } else if (!cmsTginfo.getSysRecode().equals("success")) {
                                this.logger.error(this.CODE + ".saveCompany.cmsTginfo.SysRecode", orgCompanyDomain.getCompanyName());
                                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                            } else {
                                return this.saveCompanyByPosition(request, orgCompanyDomain, tenantCode, userinfoCode);
                            }
                        } else {
                            return this.saveCompanyByPosition(request, orgCompanyDomain, tenantCode, userinfoCode);
                        }
                    }
                }
            }
        } else {
            // A supplied userinfoCode skips registration, channel and sites and goes straight to
            // building the company.
            return this.saveCompanyByPosition(request, orgCompanyDomain, tenantCode, orgCompanyDomain.getUserinfoCode());

        }
    }

    /**
     * 增加机构服务版本二
     *
     * @param request
     * @param params
     * @return
     */
    @RequestMapping(value = "saveTCompany.json", name = "增加机构服务版本二")
    @ResponseBody
    public HtmlJsonReBean saveTCompany(HttpServletRequest request, String params) {
        // Second creation flow: validates with checkCompany first, then registers the user-info, a
        // channel, a channel goods record and optional sites, and finally calls
        // saveCompanyByPosition like the other flows.
        if (StringUtils.isBlank(params)) {
            this.logger.error(this.CODE + ".saveCompany", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能weinull");
        }

        // A null result from the JSON binder is reported as a parameter error.
        OrgCompanyDomain orgCompanyDomain = JsonUtil.buildNormalBinder().getJsonToObject(params, OrgCompanyDomain.class);
        //判空
        if (null == orgCompanyDomain) {
            this.logger.error(this.CODE + ".saveCompany", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数错误");
        }

        String tenantCode = this.getTenantCode(request);

        // checkCompany returns null when the phone, the company name and every requested domain
        // are absent or unused in the tenant, or else a message naming the first conflict.
        String check = checkCompany(orgCompanyDomain, tenantCode);
        if (StringUtils.isNotBlank(check)) {
            this.logger.error(this.CODE + ".saveCompany.check", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, check);
        }

        String channelCodenow = BaseInterUtil.getChannelCode(request);
        orgCompanyDomain.setChannelCode(channelCodenow);
        orgCompanyDomain.setChannelName(BaseInterUtil.getChannelName(channelCodenow, tenantCode));

        if (StringUtils.isBlank(orgCompanyDomain.getUserinfoCode())) {
            UmUserDomainBean umUserDomainBean = new UmUserDomainBean();
            umUserDomainBean.setUserinfoCompname(orgCompanyDomain.getCompanyName());
            umUserDomainBean.setUserinfoQuality("company");
            umUserDomainBean.setCompanyAddress(orgCompanyDomain.getCompanyAddress());
            umUserDomainBean.setUserinfoEmail(orgCompanyDomain.getCompanyEmail());
            umUserDomainBean.setUserinfoTel(orgCompanyDomain.getCompanyTel());
            umUserDomainBean.setUserinfoCon(orgCompanyDomain.getCompanyContacts());
            umUserDomainBean.setUserinfoConPhone(orgCompanyDomain.getCompanyContactsPhone());
            umUserDomainBean.setUserinfoCertUrl(orgCompanyDomain.getCompanyLicense());
            umUserDomainBean.setUserinfoParentCode(orgCompanyDomain.getCompanyPcode());
            umUserDomainBean.setUserinfoParentName(orgCompanyDomain.getCompanyPname());
            umUserDomainBean.setUserType(1);
            umUserDomainBean.setUserPhone(orgCompanyDomain.getUserPhone());
            umUserDomainBean.setUserPwsswd(orgCompanyDomain.getUserPwsswd());
            umUserDomainBean.setUserRelname(orgCompanyDomain.getUserRelname());
            umUserDomainBean.setUserinfoType(2);
            umUserDomainBean.setTenantCode(tenantCode);
            umUserDomainBean.setUserinfoChannelcode(orgCompanyDomain.getChannelCode());
            umUserDomainBean.setUserinfoChannelname(orgCompanyDomain.getChannelName());
            HtmlJsonReBean userinfo = this.userService.sendOpenUserinfo(umUserDomainBean);
            // Success is judged here by isSuccess and a non-null dataObj, whereas saveCompany
            // compares sysRecode with "success".
            if (null == userinfo || !userinfo.isSuccess() || null == userinfo.getDataObj()) {
                this.logger.error(this.CODE + ".saveCompany.userinfo", orgCompanyDomain.getCompanyName());
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
            }
            String userinfoCode = userinfo.getDataObj().toString();
            // The new code is written back into the domain, so the final saveCompanyByPosition
            // call can read it from there on both branches.
            orgCompanyDomain.setUserinfoCode(userinfoCode);


            UserSession userSession = this.getUserSession(request);
            // Unlike saveCompany, the channel's member is the new company itself (code and name),
            // its sort is "0", and no Ccode is set.
            DisChannelDomain disChannelDomain = new DisChannelDomain();
            disChannelDomain.setChannelName(orgCompanyDomain.getCompanyName());
            disChannelDomain.setChannelType("0");
            disChannelDomain.setChannelSort("0");
            disChannelDomain.setProappCode(this.getProappCode(request));
            disChannelDomain.setMemberCode(userinfoCode);
            disChannelDomain.setMemberName(orgCompanyDomain.getCompanyName());
            disChannelDomain.setMemberMcode(userSession.getUserPcode());
            disChannelDomain.setMemberMname(userSession.getUserName());
            disChannelDomain.setTenantCode(tenantCode);

            HtmlJsonReBean disChannel = this.disChannelService.saveChannel(disChannelDomain);
            if (null == disChannel || !disChannel.isSuccess() || null == disChannel.getDataObj()) {
                this.logger.error(this.CODE + ".saveCompany.disChannel", orgCompanyDomain.getCompanyName());
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
            }
            String channelCode = disChannel.getDataObj().toString();

            //添加渠道商品
            DisDgoodsDomain disDgoodsDomain = new DisDgoodsDomain();
            // A channel goods record ties the new channel to the new company with the same member
            // and session fields; its six dgoods flags are all "1", and a failed save returns
            // "渠道商品添加失败" instead of the generic message.
            disDgoodsDomain.setChannelName(orgCompanyDomain.getCompanyName());
            disDgoodsDomain.setChannelCode(channelCode);
            disDgoodsDomain.setChannelSort("0");
            disDgoodsDomain.setChannelType("0");
            disDgoodsDomain.setMemberCode(userinfoCode);
            disDgoodsDomain.setMemberName(orgCompanyDomain.getCompanyName());
            disDgoodsDomain.setMemberMcode(userSession.getUserPcode());
            disDgoodsDomain.setMemberMname(userSession.getUserName());
            disDgoodsDomain.setTenantCode(tenantCode);

            disDgoodsDomain.setDgoodsUprice("1");
            disDgoodsDomain.setDgoodsUnum("1");
            disDgoodsDomain.setDgoodsEdit("1");
            disDgoodsDomain.setDgoodsType("1");
            disDgoodsDomain.setDgoodsSync("1");
            disDgoodsDomain.setDgoodsPut("1");

            HtmlJsonReBean htmlJsonReBean = this.disDgoodsService.saveDgoods(disDgoodsDomain);
            if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess() || null == htmlJsonReBean.getDataObj()) {
                this.logger.error(this.CODE + ".saveCompany.disDgoodsDomain", orgCompanyDomain.getCompanyName());
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "渠道商品添加失败");
            }


            if (ListUtil.isNotEmpty(orgCompanyDomain.getTmProappEnvList())) {
                List<TmProappEnvReDomain> proappEnvList = orgCompanyDomain.getTmProappEnvList();
                String cachekey = "TmProapp-ProappCode";
                //获取应用列表
                Map<String, String> proappmap = SupDisUtil.getMapAll(cachekey);
                // An empty or missing proapp cache stops the flow with the generic failure
                // message.
                if (MapUtils.isEmpty(proappmap)) {
                    this.logger.error(this.CODE + ".saveCompany.disChannel", orgCompanyDomain.getCompanyName());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                }

                List<CmsTginfoDomain> cmsTginfoList = new ArrayList();
                for (TmProappEnvReDomain tmProappEnvReDomain : proappEnvList) {
                    CmsTginfoDomain cmsTginfoDomain = new CmsTginfoDomain();
                    cmsTginfoDomain.setOauthEnvCode(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + tenantCode));
                    if (StringUtils.isBlank(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + tenantCode))) {
                        cmsTginfoDomain.setOauthEnvCode(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + "00000000"));
                    }
                    cmsTginfoDomain.setDataOpbillstate(0);
                    cmsTginfoDomain.setTginfoType(2);
                    cmsTginfoDomain.setProappCode(tmProappEnvReDomain.getProappCode());
                    cmsTginfoDomain.setTginfoName(orgCompanyDomain.getCompanyName());
                    cmsTginfoDomain.setTginfoCompanyurl(tmProappEnvReDomain.getTginfoExchangeurl() + "." + tmProappEnvReDomain.getProappEnvDomain());
                    cmsTginfoDomain.setTginfoExchangeurl(tmProappEnvReDomain.getTginfoExchangeurl() + "." + tmProappEnvReDomain.getProappEnvDomain());
                    cmsTginfoDomain.setTginfoLogo(orgCompanyDomain.getTginfoLogo());
                    cmsTginfoDomain.setMemberCode(userinfoCode);
                    cmsTginfoDomain.setMemberName(orgCompanyDomain.getCompanyName());
                    // Here the site keeps the new channel's code; no request channel is applied
                    // afterwards.
                    cmsTginfoDomain.setChannelCode(channelCode);
                    cmsTginfoDomain.setTenantCode(tenantCode);

                    cmsTginfoList.add(cmsTginfoDomain);
                }

                HtmlJsonReBean cmsTginfo = this.cmsTginfoService.saveTginfoBatch(cmsTginfoList);
                // The batch result is judged by isSuccess; on failure the user-info, channel and
                // channel goods already saved stay in place.
                if (null == cmsTginfo || !cmsTginfo.isSuccess()) {
                    this.logger.error(this.CODE + ".saveCompany.cmsTginfo", orgCompanyDomain.getCompanyName());
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                }

            }

        }
        // Both paths end here: a supplied userinfoCode goes straight to this call, and a newly
        // registered one was written into the domain above.
        return this.saveCompanyByPosition(request, orgCompanyDomain, tenantCode, orgCompanyDomain.getUserinfoCode());

    }

    /*
        校验
     */
    private String checkCompany(OrgCompanyDomain orgCompanyDomain, String tenantCode) {
        // Returns a user-facing message for the first failed check, or null when all pass; a null
        // domain or a blank tenant fails at once.
        if (null == orgCompanyDomain || StringUtils.isBlank(tenantCode)) {
            return "参数错误";
        }
        // A login phone must be unused among the tenant's user accounts: any row that
        // queryUserPage returns for that phone blocks the save.
        if (StringUtils.isNotBlank(orgCompanyDomain.getUserPhone())) {
            //校验手机号不能重复
            Map<String, Object> map = new HashMap<>();
            map.put("tenantCode", tenantCode);
            map.put("userPhone", orgCompanyDomain.getUserPhone());
            SupQueryResult<UmUserReDomainBean> user = userService.queryUserPage(map);
            if (null != user && ListUtil.isNotEmpty(user.getList())) {
                this.logger.error(this.CODE + ".saveCompany.user", "params is null");
                return "手机号已存在";

            }
        }

        // The company name is checked against the user-info company names of the tenant, and any
        // returned row blocks the save.
        if (StringUtils.isNotBlank(orgCompanyDomain.getCompanyName())) {
            //校验公司名称不能重复
            Map<String, Object> map = new HashMap<>();
            map.put("tenantCode", tenantCode);
            map.put("userinfoCompname", orgCompanyDomain.getCompanyName());
            SupQueryResult<UmUserinfoReDomainBean> umUserinfo = userService.queryUserinfoPage(map);
            if (null != umUserinfo && ListUtil.isNotEmpty(umUserinfo.getList())) {
                this.logger.error(this.CODE + ".saveCompany.user", "params is null");
                return "公司名称已存在";
            }
        }

        //校验 站点(域名)不能重复
        if (ListUtil.isNotEmpty(orgCompanyDomain.getTmProappEnvList())) {

            List<TmProappEnvReDomain> proappEnvList = orgCompanyDomain.getTmProappEnvList();
            String cachekey = "TmProapp-ProappCode";
            //获取平台应用列表
            Map<String, String> proappmap = SupDisUtil.getMapAll(cachekey);
            if (MapUtils.isEmpty(proappmap)) {
                return "站点信息错误";
            }

            Map<String, Object> map = null;
            SupQueryResult<CmsTginfoReDomain> cmsTginfo = null;
            for (TmProappEnvReDomain tmProappEnvReDomain : proappEnvList) {
                map = new HashMap<>();
                map.put("tenantCode", tenantCode);
                map.put("tginfoCompanyurl", tmProappEnvReDomain.getTginfoExchangeurl() + "." + tmProappEnvReDomain.getProappEnvDomain());
                cmsTginfo = cmsTginfoService.queryTginfoPage(map);
                // A null query result is reported as "操作失败", and the first URL already in use
                // returns "域名已存在" without checking the remaining ones.
                if (null == cmsTginfo) {
                    return "操作失败";
                }
                if (null != cmsTginfo && ListUtil.isNotEmpty(cmsTginfo.getList())) {
                    return "域名已存在";
                }


            }

        }
        return null;
    }

    /**
     * 增加机构服务
     *
     * @param request
     * @param params
     * @return
     */
    @RequestMapping(value = "saveCompanyCurrency.json", name = "增加机构服务")
    @ResponseBody
    public HtmlJsonReBean saveCompanyCurrency(HttpServletRequest request, String params) {
        // Third creation flow, with no duplicate checks and no channel: it registers a userType 0
        // company user-info when needed, or upgrades an existing one, before
        // saveCompanyByPosition.
        if (StringUtils.isBlank(params)) {
            this.logger.error(this.CODE + ".saveCompany", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            OrgCompanyDomain orgCompanyDomain = JsonUtil.buildNormalBinder().getJsonToObject(params, OrgCompanyDomain.class);
            String channelCodenow = BaseInterUtil.getChannelCode(request);
            String tenantCode = this.getTenantCode(request);
            orgCompanyDomain.setChannelCode(channelCodenow);
            orgCompanyDomain.setChannelName(BaseInterUtil.getChannelName(channelCodenow, tenantCode));

            if (StringUtils.isBlank(orgCompanyDomain.getUserinfoCode())) {
                UmUserDomainBean umUserDomainBean = new UmUserDomainBean();
                umUserDomainBean.setUserinfoCompname(orgCompanyDomain.getCompanyName());
                umUserDomainBean.setUserinfoQuality("company");
                umUserDomainBean.setCompanyAddress(orgCompanyDomain.getCompanyAddress());
                umUserDomainBean.setUserinfoEmail(orgCompanyDomain.getCompanyEmail());
                umUserDomainBean.setUserinfoTel(orgCompanyDomain.getCompanyTel());
                umUserDomainBean.setUserinfoCon(orgCompanyDomain.getCompanyContacts());
                umUserDomainBean.setUserinfoConPhone(orgCompanyDomain.getCompanyContactsPhone());
                umUserDomainBean.setUserinfoCertUrl(orgCompanyDomain.getCompanyLicense());
                umUserDomainBean.setUserinfoParentCode(orgCompanyDomain.getCompanyPcode());

                umUserDomainBean.setUserType(0);
                umUserDomainBean.setUserPhone(orgCompanyDomain.getUserPhone());
                umUserDomainBean.setUserPwsswd(orgCompanyDomain.getUserPwsswd());
                umUserDomainBean.setUserRelname(orgCompanyDomain.getUserRelname());
                umUserDomainBean.setUserinfoType(2);
                umUserDomainBean.setTenantCode(tenantCode);
                umUserDomainBean.setUserinfoChannelcode(orgCompanyDomain.getChannelCode());
                umUserDomainBean.setUserinfoChannelname(orgCompanyDomain.getChannelName());
                HtmlJsonReBean userinfo = this.userService.sendOpenUserinfo(umUserDomainBean);
                // Failure is judged by isSuccess, and the dataObj of a successful call is taken as
                // the new user-info code.
                if (null == userinfo || !userinfo.isSuccess()) {
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                } else {
                    String userinfoCode = userinfo.getDataObj().toString();
                    // Sites are built as in saveCompany but with the request's channel code, and a
                    // failed batch returns before the company is saved.
                    if (null != orgCompanyDomain.getTmProappEnvList() && orgCompanyDomain.getTmProappEnvList().size() > 0) {
                        List<TmProappEnvReDomain> proappEnvList = orgCompanyDomain.getTmProappEnvList();
                        String cachekey = "TmProapp-ProappCode";
                        Map<String, String> proappmap = SupDisUtil.getMapAll(cachekey);
                        List<CmsTginfoDomain> cmsTginfoList = new ArrayList();
                        for (TmProappEnvReDomain tmProappEnvReDomain : proappEnvList) {
                            CmsTginfoDomain cmsTginfoDomain = new CmsTginfoDomain();
                            cmsTginfoDomain.setOauthEnvCode(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + tenantCode));
                            if (StringUtils.isBlank(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + tenantCode))) {
                                cmsTginfoDomain.setOauthEnvCode(proappmap.get(tmProappEnvReDomain.getProappCode() + "-" + "00000000"));
                            }
                            cmsTginfoDomain.setDataOpbillstate(0);
                            cmsTginfoDomain.setTginfoType(2);
                            cmsTginfoDomain.setProappCode(tmProappEnvReDomain.getProappCode());
                            cmsTginfoDomain.setTginfoName(orgCompanyDomain.getCompanyName());
                            cmsTginfoDomain.setTginfoCompanyurl(tmProappEnvReDomain.getTginfoExchangeurl() + "." + tmProappEnvReDomain.getProappEnvDomain());
                            cmsTginfoDomain.setTginfoExchangeurl(tmProappEnvReDomain.getTginfoExchangeurl() + "." + tmProappEnvReDomain.getProappEnvDomain());
                            cmsTginfoDomain.setTginfoLogo(orgCompanyDomain.getTginfoLogo());
                            cmsTginfoDomain.setMemberCode(userinfoCode);
                            cmsTginfoDomain.setMemberName(orgCompanyDomain.getCompanyName());
                            cmsTginfoDomain.setTenantCode(tenantCode);
                            cmsTginfoDomain.setChannelCode(orgCompanyDomain.getChannelCode());
                            cmsTginfoList.add(cmsTginfoDomain);
                        }
                        HtmlJsonReBean cmsTginfo = this.cmsTginfoService.saveTginfoBatch(cmsTginfoList);
                        if (null == cmsTginfo) {
                            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                        } else if (!cmsTginfo.getSysRecode().equals("success")) {
                            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加公司失败");
                        } else {
                            return this.saveCompanyByPosition(request, orgCompanyDomain, tenantCode, userinfoCode);
                        }
                    } else {
                        return this.saveCompanyByPosition(request, orgCompanyDomain, tenantCode, userinfoCode);
                    }
                }
            } else {
                // For an existing user-info, a "buy" or blank quality is raised to "company" and
                // takes the submitted level when one is given, while other qualities stay as they
                // are; the company name is always copied over before the update.
                UmUserinfoReDomainBean userinfoByCode = userService.getUserinfoByCode(orgCompanyDomain.getUserinfoCode(), tenantCode);
                if ("buy".equals(userinfoByCode.getUserinfoQuality()) || StringUtils.isBlank(userinfoByCode.getUserinfoQuality())) {
                    userinfoByCode.setUserinfoQuality("company");
                    if (StringUtils.isNotBlank(orgCompanyDomain.getUserinfoLevel())) {
                        userinfoByCode.setUserinfoLevel(orgCompanyDomain.getUserinfoLevel());
                    }
                }
                userinfoByCode.setUserinfoCompname(orgCompanyDomain.getCompanyName());
                userService.updateUserinfo(userinfoByCode);
                return this.saveCompanyByPosition(request, orgCompanyDomain, tenantCode, orgCompanyDomain.getUserinfoCode());
            }
        }
    }


    /**
     * 更新机构服务
     *
     * @param request
     * @param orgCompanyDomain
     * @return
     */
    @RequestMapping(value = "updateCompany.json", name = "更新机构服务")
    @ResponseBody
    public HtmlJsonReBean updateCompany(HttpServletRequest request, OrgCompanyDomain orgCompanyDomain) {
        // Besides updating the company, copies its name onto the linked user-info and starts
        // UpdateCompanyNameThread with the employee service, the account service and the domain.
        if (null == orgCompanyDomain) {
            this.logger.error(this.CODE + ".updateCompany", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            String tenantCode = this.getTenantCode(request);
            orgCompanyDomain.setTenantCode(tenantCode);
            // The user-info is found by the domain's userinfoCode in the request tenant; when none
            // is found this step is skipped and the company update still runs.
            UmUserinfoReDomainBean userinfoByCode = userService.getUserinfoByCode(orgCompanyDomain.getUserinfoCode(), tenantCode);
            if (userinfoByCode != null) {
                userinfoByCode.setUserinfoCompname(orgCompanyDomain.getCompanyName());
                userService.updateUserinfo(userinfoByCode);
            }
            // The thread is started before the company update and is not joined, so the response
            // does not wait for it and its outcome is not part of the result.
            new UpdateCompanyNameThread(orgEmployeeService,vdFaccountOuterService,orgCompanyDomain).start();
            return this.orgCompanyService.updateCompany(orgCompanyDomain);
        }
    }

    /**
     * B端更新机构服务
     *
     * @param request
     * @param orgCompanyDomain
     * @return
     */
    @RequestMapping(value = "updateCompanyForB.json", name = "B端更新机构服务")
    @ResponseBody
    public HtmlJsonReBean updateCompanyForB(HttpServletRequest request, OrgCompanyDomain orgCompanyDomain) {
        // B-side update: sets the tenant and updates the company only, with no user-info sync and
        // no background thread.
        if (null == orgCompanyDomain) {
            this.logger.error(this.CODE + ".updateCompany", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            orgCompanyDomain.setTenantCode(this.getTenantCode(request));
            return this.orgCompanyService.updateCompany(orgCompanyDomain);
        }
    }

    /**
     * 根据code获取机构及所属部门和组织信息
     *
     * @param request
     * @param companyCode
     * @return
     */
    @RequestMapping(value = "getCompanyByCompanyCode.json", name = "根据code获取机构及所属部门和组织信息")
    @ResponseBody
    public OrgCompanyReDomain getCompanyByCode(HttpServletRequest request, String companyCode) {
        // A blank code or an unknown company yields a null body; otherwise the company comes back
        // with its departments and groups attached.
        if (StringUtils.isBlank(companyCode)) {
            this.logger.error(this.CODE + ".getCompanyByCode", "companyCode is null");
            return null;
        } else {
            String tenantCode = this.getTenantCode(request);
            OrgCompanyReDomain orgCompany = this.orgCompanyService.getCompanyByCode(tenantCode, companyCode);
            if (null == orgCompany) {
                this.logger.error(this.CODE + ".getCompanyByCompanyCode", "orgCompany is null");
                return null;
            } else {
                // Departments and groups are listed by company code and tenant with one query
                // each, and the query map carries no state filter.
                Map<String, Object> map = new HashMap();
                map.put("companyCode", orgCompany.getCompanyCode());
                map.put("tenantCode", tenantCode);
                List<OrgDepartReDomain> departList = this.orgDepartService.queryDepartPage(map).getList();
                if (null != departList) {
                    orgCompany.setDepartList(departList);
                }

                List<OrgGroupReDomain> groupList = this.orgGroupService.queryGroupPage(map).getList();
                if (null != groupList) {
                    orgCompany.setGroupList(groupList);
                }

                return orgCompany;
            }
        }
    }

    /**
     * 根据code获取机构及所属部门和组织信息(改)
     *
     * @return
     */
    @RequestMapping(value = "getCompanyByuserinfoCode.json", name = "根据code获取机构及所属部门和组织信息(改)")
    @ResponseBody
    public HtmlJsonReBean getCompanyByuserinfoCode(HttpServletRequest request, String userinfoCode) {
        // A blank code returns a null body rather than an error envelope.
        if (StringUtils.isBlank(userinfoCode)) {
            this.logger.error(this.CODE + ".getCompanyByCode", "userinfoCode is null");
            return null;
        } else {
            Map<String, Object> param = this.assemMapParam(request);
            if (null != param) {
                param.put("order", true);
                param.put("fuzzy", true);
            }
            String tenantCode = this.getTenantCode(request);
            // The request's own filters stay in the map alongside userinfoCode and tenantCode, and
            // only the first row of the resulting page is used.
            param.put("userinfoCode", userinfoCode);
            param.put("tenantCode", tenantCode);

            // The user-info is fetched up front and returned beside the company whether or not it
            // was found.
            UmUserinfoDomain umUserinfoDomain = this.userService.getUserinfoByCode(userinfoCode, tenantCode);
            SupQueryResult<OrgCompanyReDomain> supQueryResult = orgCompanyService.queryCompanyPage(param);
            if (null != supQueryResult && supQueryResult.getList().size() > 0) {
                OrgCompanyReDomain orgCompany = supQueryResult.getList().get(0);
                if (null == orgCompany) {
                    this.logger.error(this.CODE + ".getCompanyByuserinfoCode", "orgCompany is null");
                    return null;
                } else {
                    Map<String, Object> map = new HashMap();
                    map.put("companyCode", orgCompany.getCompanyCode());
                    map.put("tenantCode", tenantCode);
                    List<OrgDepartReDomain> departList = this.orgDepartService.queryDepartPage(map).getList();
                    if (null != departList) {
                        orgCompany.setDepartList(departList);
                    }

                    List<OrgGroupReDomain> groupList = this.orgGroupService.queryGroupPage(map).getList();
                    if (null != groupList) {
                        orgCompany.setGroupList(groupList);
                    }

                    // dataObj is a map with the keys "orgCompany" and "umUserinfoDomain".
                    Map<String, Object> mapHtmlJsonReBean = new HashMap();
                    mapHtmlJsonReBean.put("orgCompany", orgCompany);
                    mapHtmlJsonReBean.put("umUserinfoDomain", umUserinfoDomain);
                    HtmlJsonReBean result = new HtmlJsonReBean();
                    result.setDataObj(mapHtmlJsonReBean);
                    return result;
                }
            } else {
                this.logger.error(this.CODE + ".getCompanyByuserinfoCode", "orgCompanyList is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户公司不存在");
            }
        }
    }

    /**
     * 根据code获取公司名称和个人名称
     *
     * @return
     */
    @RequestMapping(value = "getCompanyNameAndUserNameByCode.json", name = "根据code获取公司名称和个人名称")
    @ResponseBody
    public HtmlJsonReBean getCompanyNameByCompanyCode(HttpServletRequest request, HttpServletResponse response) {
        // The company code is the current company kept by the base class, as set through
        // setCompanyCodeAndNow; without one the body is null.
        String companyCode = this.getCompanyCodeByNow(request, response);
        if (StringUtils.isBlank(companyCode)) {
            this.logger.error(this.CODE + ".getCompanyNameAndUserNameByCode", "companyCode is null");
            return null;
        } else {
            String tenantCode = this.getTenantCode(request);
            OrgCompanyReDomain orgCompany = this.orgCompanyService.getCompanyByCode(tenantCode, companyCode);
            if (null == orgCompany) {
                this.logger.error(this.CODE + ".getCompanyNameAndUserNameByCode", "orgCompany is null");
                return null;
            } else {
                UserSession userSession = this.getUserSession(request);
                if (null == userSession) {
                    this.logger.error(this.CODE + ".getCompanyNameAndUserNameByCode", "userSession is null");
                    return null;
                } else {
                    String userCode = userSession.getUserCode();
                    if (StringUtils.isBlank(userCode)) {
                        this.logger.error(this.CODE + ".getCompanyNameAndUserNameByCode", "userCode is null");
                        return null;
                    } else {
                        // The employee row is matched by company code, the session user's code and
                        // tenant; the first match is returned under "orgEmployeeReDomain" beside
                        // "orgCompany", and no match yields "员工信息有误".
                        Map<String, Object> param = new HashMap();
                        param.put("companyCode", orgCompany.getCompanyCode());
                        param.put("userCode", this.getUserSession(request).getUserCode());
                        param.put("tenantCode", tenantCode);
                        SupQueryResult<OrgEmployeeReDomain> orgEmployeeList = this.orgEmployeeService.queryEmployeePage(param);
                        if (null != orgEmployeeList && orgEmployeeList.getList().size() > 0) {
                            OrgEmployeeReDomain orgEmployeeReDomain = orgEmployeeList.getList().get(0);
                            Map<String, Object> map = new HashMap();
                            map.put("orgCompany", orgCompany);
                            map.put("orgEmployeeReDomain", orgEmployeeReDomain);
                            HtmlJsonReBean result = new HtmlJsonReBean();
                            result.setDataObj(map);
                            return result;
                        } else {
                            this.logger.error(this.CODE + ".getCompanyNameAndUserNameByCode", "orgEmployeeList is null");
                            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "员工信息有误");
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取公司员工所有信息
     *
     * @return
     */
    @RequestMapping(value = "getCompanyStaffAllInfo.json", name = "获取公司员工所有信息")
    @ResponseBody
    public HtmlJsonReBean getCompanyStaffAllInfo(HttpServletRequest request) {
        // Resolves the logged-in user's employeeCode and tries it in turn as an employee code, a
        // department link code and a group link code; the first kind that exists supplies the
        // company and employee for queryCompanyByAdmin.
        UserSession userSession = this.getUserSession(request);
        String userCode = userSession.getUserCode();
        if (StringUtils.isBlank(userCode)) {
            this.logger.error(this.CODE + ".getCompanyStaffAllInfo", "userName is null");
            return null;
        } else {
            String tenantCode = this.getTenantCode(request);
            UmUserReDomainBean umUserReDomainBean = this.userService.getUserByUserCode(userCode, tenantCode);
            if (null == umUserReDomainBean) {
                this.logger.error(this.CODE + ".getCompanyStaffAllInfo", "umUserReDomainBean is null");
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "信息有误");
            } else {
                String code = umUserReDomainBean.getEmployeeCode();
                if (StringUtils.isBlank(code)) {
                    this.logger.error(this.CODE + ".getCompanyStaffAllInfo", "code is null");
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "员工信息有误");
                } else {
                    // First try: an employee record with this code, whose companyCode must be
                    // non-blank.
                    OrgEmployeeReDomain orgEmployeeReDomain = this.orgEmployeeService.getEmployeeByCode(tenantCode, code);
                    if (null != orgEmployeeReDomain) {
                        if (StringUtils.isBlank(orgEmployeeReDomain.getCompanyCode())) {
                            this.logger.error(this.CODE + ".getCompanyStaffAllInfo", "orgEmployeeReDomain.getCompanyCode() is null");
                            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "信息有误");
                        } else {
                            OrgCompanyReDomain orgCompany = this.orgCompanyService.getCompanyByCode(tenantCode, orgEmployeeReDomain.getCompanyCode());
                            return this.queryCompanyByAdmin(orgCompany, orgEmployeeReDomain, tenantCode);
                        }
                    } else {
                        // Second try: a department link with this code, which must name both an
                        // employee and a company.
                        OrgDepartempReDomain orgDepartempReDomain = this.orgDepartService.getDepartempByCode(tenantCode, code);
                        OrgEmployeeReDomain orgEmployee;
                        OrgCompanyReDomain orgCompany;
                        if (null != orgDepartempReDomain) {
                            if (StringUtils.isBlank(orgDepartempReDomain.getEmployeeCode()) || StringUtils.isBlank(orgDepartempReDomain.getCompanyCode())) {
                                this.logger.error(this.CODE + ".getCompanyStaffAllInfo", "code1 is null");
                                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "信息有误");
                            } else {
                                orgCompany = this.orgCompanyService.getCompanyByCode(tenantCode, orgDepartempReDomain.getCompanyCode());
                                orgEmployee = this.orgEmployeeService.getEmployeeByCode(tenantCode, orgDepartempReDomain.getEmployeeCode());
                                return this.queryCompanyByAdmin(orgCompany, orgEmployee, tenantCode);
                            }
                        } else {
                            // Third try: a group link, with the same two requirements; when none
                            // of the three exists the body is null.
                            OrgGroupempReDomain orgGroupempReDomain = this.orgGroupService.getGroupempByCode(tenantCode, code);
                            if (null != orgGroupempReDomain) {
                                if (StringUtils.isBlank(orgGroupempReDomain.getEmployeeCode()) || StringUtils.isBlank(orgGroupempReDomain.getCompanyCode())) {
                                    this.logger.error(this.CODE + ".getCompanyStaffAllInfo", "code2 is null");
                                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "信息有误");
                                } else {
                                    orgCompany = this.orgCompanyService.getCompanyByCode(tenantCode, orgGroupempReDomain.getCompanyCode());
                                    orgEmployee = this.orgEmployeeService.getEmployeeByCode(tenantCode, orgGroupempReDomain.getEmployeeCode());
                                    return this.queryCompanyByAdmin(orgCompany, orgEmployee, tenantCode);
                                }
                            } else {
                                return null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新机构服务状态
     *
     * @param companyId
     * @return
     */
    @RequestMapping(value = "updateCompanyState.json", name = "更新机构服务状态")
    @ResponseBody
    public HtmlJsonReBean updateCompanyState(String companyId) {
        if (StringUtils.isBlank(companyId)) {
            this.logger.error(this.CODE + ".updateCompanyState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            // Calls updateCompanyState with 0 then -1, while stoppedCompanyState passes the same
            // two values in reverse order; a non-numeric companyId makes Integer.valueOf throw
            // NumberFormatException.
            return this.orgCompanyService.updateCompanyState(Integer.valueOf(companyId), 0, -1);
        }
    }

    /**
     * Mirror of updateCompanyState with the two state values swapped, -1 then 0.
     */
    @RequestMapping(value = "stoppedCompanyState.json", name = "停用公司")
    @ResponseBody
    public HtmlJsonReBean stoppedCompanyState(String companyId) {
        if (StringUtils.isBlank(companyId)) {
            this.logger.error(this.CODE + ".stoppedCompanyState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            return this.orgCompanyService.updateCompanyState(Integer.valueOf(companyId), -1, 0);
        }
    }

    /**
     * 终止服务商
     *
     * @param request
     * @param userInfoCode
     * @return
     */
    @RequestMapping(value = "stopCompany.json", name = "终止服务商")
    @ResponseBody
    public HtmlJsonReBean stopCompany(HttpServletRequest request, String userInfoCode) {
        if (StringUtils.isBlank(userInfoCode)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userInfoCodenull");
        } else {
            // Acts on the user side only: updateUserByUserPcode is called with the user-info code
            // and tenant, and no company record is changed here.
            return this.userService.updateUserByUserPcode(userInfoCode, this.getTenantCode(request));
        }
    }

    /**
     * 员工列表查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageByYG.json", name = "员工列表查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageByYG(HttpServletRequest request) {
        // Employee-list company page: ordered and fuzzy, with no dataState filter, unlike the
        // position, department and group lists that go through queryCompanyPageByEnable.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.orgCompanyService.queryCompanyPage(param);
    }

    /**
     * 群组列表查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageByQZ.json", name = "群组列表查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageByQZ(HttpServletRequest request) {
        // Group-list company page, restricted to dataState 0 by queryCompanyPageByEnable.
        return this.queryCompanyPageByEnable(request);
    }

    /**
     * 查询所有公司
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageByQuery.json", name = "查询所有公司")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageByQuery(HttpServletRequest request) {
        // Although its mapping name says all companies, it still applies whatever filters the
        // request sends, with ordering and fuzzy matching.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.orgCompanyService.queryCompanyPage(param);
    }

    /**
     * 礼包发放查询机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageByLP.json", name = "礼包发放查询机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageByLP(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // makeDefPage from the base class adjusts the map before the query; no other page endpoint
        // in this controller calls it.
        this.makeDefPage(param);
        return this.orgCompanyService.queryCompanyPage(param);
    }

    /**
     * 获取机构服务信息
     *
     * @param companyId
     * @return
     */
    @RequestMapping(value = "getCompany.json", name = "获取机构服务信息")
    @ResponseBody
    public OrgCompanyReDomain getCompany(Integer companyId) {
        if (StringUtils.isBlank(companyId)) {
            this.logger.error(this.CODE + ".getCompany", "param is null");
            return null;
        } else {
            // Returns the service's company for this numeric id as the body; deleteCompany also
            // calls this method to load the record.
            return this.orgCompanyService.getCompany(companyId);
        }
    }

    /**
     * 删除机构服务
     *
     * @param companyId
     * @return
     */
    @RequestMapping(value = "deleteCompany.json", name = "删除机构服务")
    @ResponseBody
    public HtmlJsonReBean deleteCompany(Integer companyId) {
        if (StringUtils.isBlank(companyId)) {
            this.logger.error(this.CODE + ".deleteCompany", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        // The row is loaded first so its code and tenant can drive the dependency checks; an
        // unknown id is reported as "公司不存在".
        OrgCompanyReDomain orgCompanyReDomain = getCompany(companyId);
        if (null == orgCompanyReDomain) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "公司不存在");
        }
        Map<String, Object> map = new HashMap();
        map.put("companyCode", orgCompanyReDomain.getCompanyCode());
        map.put("tenantCode", orgCompanyReDomain.getTenantCode());
        // Deletion is refused while any department or employee row references the company code,
        // and both cases share one message.
        List<OrgDepartReDomain> departList = orgDepartService.queryDepartPage(map).getList();
        if (ListUtil.isNotEmpty(departList)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "该公司下有部门或员工,不允许删除");
        }
        List<OrgEmployeeReDomain> employeeList = orgEmployeeService.queryEmployeePage(map).getList();
        if(ListUtil.isNotEmpty(employeeList)){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "该公司下有部门或员工,不允许删除");
        }

        // The delete itself goes by numeric id.
        return this.orgCompanyService.deleteCompany(companyId);
    }


    /**
     * 查询所有启用机构服务分页列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyPageDataState.json", name = "查询所有启用机构服务分页列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageDataState(HttpServletRequest request) {
        return this.queryCompanyPageByEnable(request);
    }

    /**
     * 根据code获取公司下所有员工
     *
     * @return
     */
    @RequestMapping(value = "getEmployeeByCompanyCode.json", name = "根据code获取公司下所有员工")
    @ResponseBody
    public OrgCompanyReDomain getEmployeeByCompanyCode(HttpServletRequest request, String companyCode) {
        if (StringUtils.isBlank(companyCode)) {
            this.logger.error(this.CODE + ".getEmployeeByCompanyCode", "companyCode is null");
            return null;
        } else {
            String tenantCode = this.getTenantCode(request);
            OrgCompanyReDomain orgCompany = this.orgCompanyService.getCompanyByCode(tenantCode, companyCode);
            if (null == orgCompany) {
                this.logger.error(this.CODE + ".getEmployeeByCompanyCode", "orgCompany is null");
                return null;
            } else {
                Map<String, Object> map = new HashMap();
                map.put("companyCode", orgCompany.getCompanyCode());
                map.put("tenantCode", tenantCode);
                // Attaches every employee listed for the company code and tenant; a null list
                // leaves employeeList unset.
                List<OrgEmployeeReDomain> employeeList = this.orgEmployeeService.queryEmployeePage(map).getList();
                if (null != employeeList) {
                    orgCompany.setEmployeeList(employeeList);
                }

                return orgCompany;
            }
        }
    }

    /**
     * 根据code获取机构树形
     *
     * @return
     */
    @RequestMapping(value = "getCompanyTreeByCode.json", name = "根据code获取机构树形")
    @ResponseBody
    public OrgCompanyReDomain getCompanyTreeByCode(HttpServletRequest request, String companyCode) {
        if (StringUtils.isBlank(companyCode)) {
            this.logger.error(this.CODE + ".getCompanyTreeByCode", "companyCode is null");
            return null;
        } else {
            String tenantCode = this.getTenantCode(request);
            // Building the tree is left to the service's getCompanyTreeByCode, scoped to the
            // request tenant.
            return this.orgCompanyService.getCompanyTreeByCode(tenantCode, companyCode);
        }
    }

    /**
     * 根据code获取公司下所有员工
     *
     * @return
     */
    @RequestMapping(value = "getEmployeeByCompanyCodeByC.json", name = "根据code获取公司下所有员工")
    @ResponseBody
    public SupQueryResult<OrgEmployeeReDomain> getEmployeeByCompanyCodeByC(HttpServletRequest request) {
        // Employee page driven by the request parameters and restricted to dataState 0; no company
        // code is added here, so any company filter must come from the request.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("dataState", 0);
        }

        return this.orgEmployeeService.queryEmployeePage(param);
    }

    /**
     * 根据code更新公司下员工职位
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "updateCompanyEmp.json", name = "根据code更新公司下员工职位")
    @ResponseBody
    public HtmlJsonReBean updateCompanyEmp(HttpServletRequest request, OrgEmployeeDomain orgEmployeeDomain) {
        // Raw request parameters drive three optional steps, run in order: company position
        // (companyPositionCode), department link (departCode, departPositionCode, departempId) and
        // group link (groupCode, groupPositionCode, groupempId). A failing step returns at once,
        // and writes from earlier steps stay.
        Map<String, Object> param = this.assemMapParam(request);
        if (null == orgEmployeeDomain) {
            this.logger.error(this.CODE + ".updateCompanyEmp", "orgEmployeeDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数为空");
        }

        String tenantCode = this.getTenantCode(request);
        // The employee must exist by id, and its stored code and name feed the department and
        // group links.
        OrgEmployeeReDomain orgEmployeeReDomain = orgEmployeeService.getEmployee(orgEmployeeDomain.getEmployeeId());
        if(null == orgEmployeeReDomain){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "员工不存在");
        }
        String channelCode =BaseInterUtil.getChannelCode(request);
        String channelName =BaseInterUtil.getChannelName(channelCode,tenantCode);
        // Company positions are matched with positionType "0" and a shortcode equal to the company
        // code; the department and group steps below use types "1" and "2" with the department or
        // group code as shortcode.
        if (StringUtils.isNotBlank((String) param.get("companyPositionCode"))) {
            Map<String, Object> positionmap = new HashMap();
            positionmap.put("positionCode", param.get("companyPositionCode"));
            positionmap.put("positionType", "0");
            positionmap.put("companyCode", orgEmployeeDomain.getCompanyCode());
            positionmap.put("positionShortcode", orgEmployeeDomain.getCompanyCode());
            positionmap.put("tenantCode", tenantCode);

            List<OrgPositionReDomain> pList = this.orgPositionService.queryPositionPage(positionmap).getList();
            if(null == pList || pList.size() <=0){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "公司职位不存在");
            }
            OrgPositionReDomain orgPosition = pList.get(0);
            orgEmployeeDomain.setPositionName(orgPosition.getPositionName());
            orgEmployeeDomain.setPositionCode(orgPosition.getPositionCode());
            orgEmployeeDomain.setTenantCode(tenantCode);
            orgEmployeeDomain.setChannelCode(channelCode);
            orgEmployeeDomain.setChannelName(channelName);
            // Only this step updates the employee row itself, and a null or failed envelope is
            // returned unchanged.
            HtmlJsonReBean htmlJsonReBean = this.orgEmployeeService.updateEmployee(orgEmployeeDomain);
            if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
                return htmlJsonReBean;
            }
        }
        if (StringUtils.isNotBlank((String) param.get("departCode"))) {
            OrgDepartempDomain orgDepartempDomain = new OrgDepartempDomain();
            OrgDepartReDomain depart = this.orgDepartService.getDepartByCode(tenantCode, (String) param.get("departCode"));
            if(null == depart){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "部门不存在");
            }
            orgDepartempDomain.setDepartCode(depart.getDepartCode());
            orgDepartempDomain.setDepartName(depart.getDepartName());
            orgDepartempDomain.setCompanyCode(orgEmployeeDomain.getCompanyCode());
            orgDepartempDomain.setChannelCode(channelCode);
            orgDepartempDomain.setChannelName(channelName);
            // A department without departPositionCode is rejected with "部门职位不存在，请重新选择", so a
            // department link always carries a position.
            if (StringUtils.isNotBlank((String) param.get("departPositionCode"))) {
                Map<String, Object> positionmap = new HashMap();
                positionmap.put("positionCode", param.get("departPositionCode"));
                positionmap.put("positionType", "1");
                positionmap.put("companyCode", orgEmployeeDomain.getCompanyCode());
                positionmap.put("positionShortcode", param.get("departCode"));
                positionmap.put("tenantCode", tenantCode);
                List<OrgPositionReDomain> pList = this.orgPositionService.queryPositionPage(positionmap).getList();
                if(null == pList || pList.size() <=0){
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "部门职位不存在");
                }
                OrgPositionReDomain orgPosition = pList.get(0);
                orgDepartempDomain.setPositionName(orgPosition.getPositionName());
                orgDepartempDomain.setPositionCode(orgPosition.getPositionCode());
                orgDepartempDomain.setEmployeeCode(orgEmployeeReDomain.getEmployeeCode());
                orgDepartempDomain.setEmployeeName(orgEmployeeReDomain.getEmployeeName());
                orgDepartempDomain.setTenantCode(tenantCode);
                orgDepartempDomain.setChannelCode(channelCode);
                orgDepartempDomain.setChannelName(channelName);

                // No departempId means a new link is saved; otherwise that id is parsed with
                // Integer.valueOf and the existing link is updated.
                if (null == param.get("departempId")) {
                    HtmlJsonReBean htmlJsonReBean = this.orgDepartService.saveDepartemp(orgDepartempDomain);
                    if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
                        return htmlJsonReBean;
                    }
                } else {
                    orgDepartempDomain.setDepartempId(Integer.valueOf((String) param.get("departempId")));
                    HtmlJsonReBean htmlJsonReBean = this.orgDepartService.updateDepartemp(orgDepartempDomain);
                    if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
                        return htmlJsonReBean;
                    }
                }
            } else {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "部门职位不存在，请重新选择");
            }
        }
        if (StringUtils.isNotBlank((String) param.get("groupCode"))) {
            OrgGroupempDomain orgGroupempDomain = new OrgGroupempDomain();
            OrgGroupReDomain groupByCode = this.orgGroupService.getGroupByCode(tenantCode, (String) param.get("groupCode"));
            if(null == groupByCode){
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "群组不存在");
            }
            orgGroupempDomain.setCompanyCode(orgEmployeeDomain.getCompanyCode());
            orgGroupempDomain.setGroupCode(groupByCode.getGroupCode());
            orgGroupempDomain.setGroupName(groupByCode.getGroupName());
            orgGroupempDomain.setChannelCode(channelCode);
            orgGroupempDomain.setChannelName(channelName);
            // Same rule for groups: a group requires groupPositionCode, and groupempId chooses
            // between save and update.
            if (StringUtils.isNotBlank((String) param.get("groupPositionCode"))) {
                Map<String, Object> positionmap = new HashMap();
                positionmap.put("positionCode", param.get("groupPositionCode"));
                positionmap.put("positionType", "2");
                positionmap.put("companyCode", orgEmployeeDomain.getCompanyCode());
                positionmap.put("positionShortcode", param.get("groupCode"));
                positionmap.put("tenantCode", tenantCode);

                List<OrgPositionReDomain> pList = this.orgPositionService.queryPositionPage(positionmap).getList();
                if(null == pList || pList.size() <=0){
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "群组职位不存在");
                }
                OrgPositionReDomain orgPosition = pList.get(0);
                orgGroupempDomain.setPositionName(orgPosition.getPositionName());
                orgGroupempDomain.setPositionCode(orgPosition.getPositionCode());
                orgGroupempDomain.setEmployeeCode(orgEmployeeReDomain.getEmployeeCode());
                orgGroupempDomain.setEmployeeName(orgEmployeeReDomain.getEmployeeName());
                orgGroupempDomain.setChannelCode(channelCode);
                orgGroupempDomain.setChannelName(channelName);
                orgGroupempDomain.setTenantCode(tenantCode);

                if (null == param.get("groupempId")) {
                    HtmlJsonReBean htmlJsonReBean = this.orgGroupService.saveGroupemp(orgGroupempDomain);
                    if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
                        return htmlJsonReBean;
                    }
                } else {
                    orgGroupempDomain.setGroupempId(Integer.valueOf((String) param.get("groupempId")));
                    HtmlJsonReBean htmlJsonReBean = this.orgGroupService.updateGroupemp(orgGroupempDomain);
                    if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
                        return htmlJsonReBean;
                    }
                }
            } else {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "群组职位不存在，请重新选择");
            }
        }
        // When none of the three steps applies, or all of them succeed, a default success envelope
        // is returned.
        return new HtmlJsonReBean();
    }

    /**
     * B端根据code更新公司下员工职位
     *
     * @param request
     * @param orgEmployeeDomain
     * @return
     */
    @RequestMapping(value = "updateCompanyEmpForB.json", name = "B端根据code更新公司下员工职位")
    @ResponseBody
    public HtmlJsonReBean updateCompanyEmpForB(HttpServletRequest request, OrgEmployeeDomain orgEmployeeDomain) {
        // Changes an employee's position and aligns their login account: the "公司管理员" position
        // needs an account under the company, which is found or created, while every other
        // position clears orgUsercode.
        if (null == orgEmployeeDomain) {
            this.logger.error(this.CODE + ".updateCompanyEmp", "orgEmployeeDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        } else {
            String tenantCode = this.getTenantCode(request);
            Map<String, Object> userMap = new HashMap();
            // Accounts are looked up by userPcode equal to the company code plus the employee
            // code; in saveCompanyByPosition the company code equals the user-info code.
            userMap.put("userPcode", orgEmployeeDomain.getCompanyCode());
            userMap.put("employeeCode", orgEmployeeDomain.getEmployeeCode());
            userMap.put("tenantCode", tenantCode);
            SupQueryResult<UmUserReDomainBean> userList = this.userService.queryUserPage(userMap);
            OrgEmployeeReDomain orgEmployeeReDomain = this.orgEmployeeService.getEmployee(orgEmployeeDomain.getEmployeeId());
            if (null == orgEmployeeReDomain) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "员工不存在");
            }
            // The position must exist by code, but the administrator test below uses the
            // positionName sent in the request, not the stored position's name.
            OrgPositionReDomain positionReDomain = this.orgPositionService.getPositionByCode(tenantCode, orgEmployeeDomain.getPositionCode());
            if (null == positionReDomain) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "职位不存在");
            } else if (!"公司管理员".equals(orgEmployeeDomain.getPositionName()) || null != userList && userList.getList().size() > 0) {
                if ("公司管理员".equals(orgEmployeeDomain.getPositionName()) && null != userList && userList.getList().size() > 0) {
                    UmUserReDomainBean umUserReDomainBean = userList.getList().get(0);
                    orgEmployeeDomain.setOrgUsercode(umUserReDomainBean.getUserCode());
                    orgEmployeeDomain.setTenantCode(tenantCode);
                    return this.orgEmployeeService.updateEmployee(orgEmployeeDomain);
                } else {
                    orgEmployeeDomain.setOrgUsercode("");
                    orgEmployeeDomain.setTenantCode(tenantCode);
                    return this.orgEmployeeService.updateEmployee(orgEmployeeDomain);
                }
            } else {
                UmUserDomainBean umUserDomainBean = new UmUserDomainBean();
                umUserDomainBean.setUserPcode(orgEmployeeReDomain.getCompanyCode());
                // The new account gets a random password from a UUID with its dashes removed, 32
                // hex characters, plus userType 1 and the position's role code.
                umUserDomainBean.setUserPwsswd(UUID.randomUUID().toString().replace("-", ""));
                umUserDomainBean.setUserType(1);
                umUserDomainBean.setRoleCode(positionReDomain.getRoleCode());
                umUserDomainBean.setEmployeeCode(orgEmployeeDomain.getEmployeeCode());
                umUserDomainBean.setTenantCode(tenantCode);
                HtmlJsonReBean user = this.userService.saveUser(umUserDomainBean);
                if (null == user) {
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改失败");
                } else if (!"success".equals(user.getSysRecode())) {
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改失败");
                } else {
                    Object result = user.getDataObj();
                    if (null == result) {
                        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "修改失败");
                    } else {
                        // The save returns the created user as JSON text in dataObj; its userCode
                        // is parsed out and stored as the employee's orgUsercode.
                        UmUserDomainBean userDomainBean = JsonUtil.buildNonDefaultBinder().getJsonToObject(result.toString(), UmUserDomainBean.class);
                        orgEmployeeDomain.setOrgUsercode(userDomainBean.getUserCode());
                        orgEmployeeDomain.setTenantCode(tenantCode);
                        return this.orgEmployeeService.updateEmployee(orgEmployeeDomain);
                    }
                }
            }
        }
    }

    /**
     * Returns an error envelope when the company name or the login phone is already registered in
     * the tenant, and a default success envelope otherwise; a blank argument skips its check.
     */
    public HtmlJsonReBean JudgeRegister(String userinfoCompname, String userPhone, String tenantCode) {
        //校验公司名称和登陆手机号是否已经注册
        Map<String, Object> param = new HashMap();
        param.put("tenantCode", tenantCode);

        if (StringUtils.isNotBlank(userinfoCompname)) {
            //获取公司名称
            List<String> checkuserinfolist = new ArrayList<>();
            param.put("userinfoCompname", userinfoCompname);
            SupQueryResult<UmUserinfoReDomainBean> UserinfoResult = userService.queryUserinfoPage(param);
            // The name key is removed because the same map is reused, so the phone query below
            // filters by tenant and phone only.
            param.remove("userinfoCompname");
            List<UmUserinfoReDomainBean> userinfoList = UserinfoResult.getList();
            for (UmUserinfoReDomainBean umUserinfoReDomainBean : userinfoList) {
                checkuserinfolist.add(umUserinfoReDomainBean.getUserinfoCompname());
            }
            // Only an exact equal company name among the returned rows blocks registration; rows
            // that merely resemble it do not.
            if (checkuserinfolist.contains(userinfoCompname)) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户已存在");
            }
        }
        if (StringUtils.isNotBlank(userPhone)) {
            //登陆手机号是否注册
            List<String> checkuserlist = new ArrayList<>();
            param.put("userPhone", userPhone);
            SupQueryResult<UmUserReDomainBean> UserResult = userService.queryUserPage(param);
            List<UmUserReDomainBean> userList = UserResult.getList();
            for (UmUserReDomainBean userDomainBean : userList) {
                checkuserlist.add(userDomainBean.getUserPhone());
            }
            // Same exact-match rule for phones against the returned user rows.
            if (checkuserlist.contains(userPhone)) {
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "登陆手机号已经注册");
            }
        }
        return new HtmlJsonReBean();
    }

    /**
     * 根据职位初始化增加公司/服务商
     *
     * @param request
     * @param orgCompanyDomain
     * @return
     */
    public HtmlJsonReBean saveCompanyByPosition(HttpServletRequest request, OrgCompanyDomain orgCompanyDomain, String tenantCode, String userinfoCode) {
        // Requires a domain, a tenant and a user-info code, else "操作失败"; the company takes the
        // user-info code as its own code, and the first account under that user-info becomes its
        // initial employee.
        if (null != orgCompanyDomain && !StringUtils.isBlank(tenantCode) && !StringUtils.isBlank(userinfoCode)) {
            Map<String, Object> positionMap = new HashMap();
            // Template positions are read from the company code "defaultConfiguration" in this
            // tenant, falling back to tenant code 00000000 when the tenant has none.
            positionMap.put("companyCode", "defaultConfiguration");
            positionMap.put("tenantCode", tenantCode);
            List<OrgPositionReDomain> positionList = this.orgPositionService.queryPositionPage(positionMap).getList();
            if (null == positionList || positionList.size() <= 0) {
                Map<String, Object> pMap = new HashMap();
                pMap.put("companyCode", "defaultConfiguration");
                pMap.put("tenantCode", "00000000");
                positionList = this.orgPositionService.queryPositionPage(pMap).getList();
            }

            if (null != positionList && positionList.size() > 0) {
                // Company code and user-info code are set equal here; saveFacilitatorPlus relies
                // on this when it looks a company up by user-info code.
                orgCompanyDomain.setCompanyCode(userinfoCode);
                orgCompanyDomain.setUserinfoCode(userinfoCode);
                orgCompanyDomain.setTenantCode(tenantCode);
                OrgEmployeeDomain orgEmployeeDomain = new OrgEmployeeDomain();
                orgEmployeeDomain.setEmployeeName(orgCompanyDomain.getUserRelname());
                orgEmployeeDomain.setEmployeePhone(orgCompanyDomain.getUserPhone());
                orgEmployeeDomain.setUserinfoCode(userinfoCode);
                orgEmployeeDomain.setChannelCode(orgCompanyDomain.getChannelCode());
                orgEmployeeDomain.setChannelName(orgCompanyDomain.getChannelName());
                orgEmployeeDomain.setTenantCode(tenantCode);
                Map<String, Object> usermap = new HashMap();
                usermap.put("userPcode", userinfoCode);
                usermap.put("tenantCode", tenantCode);
                // The first account whose userPcode is the user-info code is linked to the
                // employee; no account means a "null" error and nothing is saved.
                List<UmUserReDomainBean> userList = this.userService.queryUserPage(usermap).getList();
                UmUserReDomainBean umUserReDomainBean;
                if (null != userList && userList.size() > 0) {
                    umUserReDomainBean = userList.get(0);
                    orgEmployeeDomain.setUserCode(umUserReDomainBean.getUserCode());

                    List<OrgEmployeeDomain> orgEmployeeDomainList = new ArrayList<>();
                    orgEmployeeDomainList.add(orgEmployeeDomain);
                    orgCompanyDomain.setOrgEmployeeDomainList(orgEmployeeDomainList);

                    // The save carries the one-employee list, and on success dataObj is the new
                    // company code used for the copied positions.
                    HtmlJsonReBean company = this.orgCompanyService.saveCompany(orgCompanyDomain);
                    if (null != company && company.isSuccess() && null != company.getDataObj()) {
                        String companyCode = company.getDataObj().toString();
                        List<OrgPositionDomain> orgPositionList = new ArrayList<>();
                        Iterator<OrgPositionReDomain> iterator = positionList.iterator();

                        // Each template position is copied with its type, role and name into the
                        // new company, with its shortcode set to the company code, the shortcode
                        // form updateCompanyEmp expects for company-level positions.
                        while (iterator.hasNext()) {
                            OrgPositionReDomain orgPositionReDomain = iterator.next();
                            OrgPositionDomain orgPositionDomain = new OrgPositionDomain();
                            orgPositionDomain.setPositionType(orgPositionReDomain.getPositionType());
                            orgPositionDomain.setRoleCode(orgPositionReDomain.getRoleCode());
                            orgPositionDomain.setCompanyCode(companyCode);
                            orgPositionDomain.setPositionShortcode(companyCode);
                            orgPositionDomain.setPositionName(orgPositionReDomain.getPositionName());
                            orgPositionDomain.setTenantCode(tenantCode);
                            orgPositionDomain.setChannelCode(orgCompanyDomain.getChannelCode());
                            orgPositionDomain.setChannelName(orgCompanyDomain.getChannelName());
                            orgPositionList.add(orgPositionDomain);
                        }
                        HtmlJsonReBean position = this.orgPositionService.savePositionBatch(orgPositionList);
                        if (null != position && position.isSuccess()) {
                            Map<String, Object> ddmap = new HashMap();
                            // The flag setting "positionTwo" of type "company", read for the
                            // tenant first and then for 00000000, holds in flagSettingInfo the
                            // name of the copied position given to the first employee.
                            ddmap.put("flagSettingCode", "positionTwo");
                            ddmap.put("flagSettingType", "company");
                            ddmap.put("tenantCode", tenantCode);
                            List<DdFalgSettingReDomain> ddList = this.ddFalgSettingService.queryFalgSettingPage(ddmap).getList();
                            if (null == ddList || ddList.size() <= 0) {
                                ddmap.put("tenantCode", "00000000");
                                ddList = this.ddFalgSettingService.queryFalgSettingPage(ddmap).getList();
                            }

                            if (null != ddList && ddList.size() > 0) {
                                String positionName = ddList.get(0).getFlagSettingInfo();
                                Map<String, Object> positionmap = new HashMap();
                                positionmap.put("positionName", positionName);
                                positionmap.put("companyCode", companyCode);
                                positionmap.put("tenantCode", tenantCode);
                                // The position is found by that name inside the new company, then
                                // the employee row by the account's userCode in the new company;
                                // either one missing ends with an error.
                                List<OrgPositionReDomain> pList = this.orgPositionService.queryPositionPage(positionmap).getList();
                                if (null != pList && pList.size() > 0) {
                                    OrgPositionReDomain orgPosition = pList.get(0);
                                    Map<String, Object> employeemap = new HashMap();
                                    employeemap.put("companyCode", companyCode);
                                    employeemap.put("userCode", umUserReDomainBean.getUserCode());
                                    employeemap.put("tenantCode", tenantCode);
                                    List<OrgEmployeeReDomain> employeeList = this.orgEmployeeService.queryEmployeePage(employeemap).getList();
                                    if (null != employeeList && employeeList.size() > 0) {
                                        OrgEmployeeReDomain orgEmployeeReDomain = employeeList.get(0);
                                        OrgEmployeeDomain orgEmployee = new OrgEmployeeDomain();
                                        orgEmployee.setEmployeeId(orgEmployeeReDomain.getEmployeeId());
                                        orgEmployee.setPositionName(orgPosition.getPositionName());
                                        orgEmployee.setPositionCode(orgPosition.getPositionCode());
                                        orgEmployee.setCompanyShortname(orgCompanyDomain.getCompanyName());
                                        orgEmployee.setCompanyCode(companyCode);
                                        orgEmployee.setTenantCode(tenantCode);
                                        orgEmployee.setChannelCode(orgCompanyDomain.getChannelCode());
                                        orgEmployee.setChannelName(orgCompanyDomain.getChannelName());
                                        // The employee receives that position and the company name
                                        // as its short name, and only a "success" sysRecode lets
                                        // the account update follow.
                                        HtmlJsonReBean employee = this.orgEmployeeService.updateEmployee(orgEmployee);
                                        if (null == employee) {
                                            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加失败updateEmployee is null");
                                        } else if (!employee.getSysRecode().equals("success")) {
                                            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加失败employeeSysRecode is null");
                                        } else {
                                            // The account takes the position's role code, the
                                            // user-info as parent code and userType 1, and this
                                            // updateUser envelope is the method's result. Example:
                                            // templates P1 and P2 with flag info naming P2 leave
                                            // the employee on the copy of P2 and the account
                                            // holding P2's role.
                                            UmUserDomainBean umUserDomainBean = new UmUserDomainBean();
                                            umUserDomainBean.setUserId(umUserReDomainBean.getUserId());
                                            umUserDomainBean.setRoleCode(orgPosition.getRoleCode());
                                            umUserDomainBean.setUserPcode(userinfoCode);
                                            umUserDomainBean.setTenantCode(tenantCode);
                                            umUserDomainBean.setUserType(1);
                                            return this.userService.updateUser(umUserDomainBean);
                                        }

                                    } else {
                                        this.logger.error(this.CODE + ".saveFacilitator", "employeeList is null");
                                        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
                                    }

                                } else {
                                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加失败queryPosition is null");
                                }
                            } else {
                                this.logger.error(this.CODE + ".saveFacilitator", "OrgPositionReDomain is null");
                                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
                            }
                        } else {
                            return position;
                        }
                    } else {
                        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "添加失败");
                    }
                } else {
                    this.logger.error(this.CODE + ".saveFacilitator", "userList is null");
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
                }
            } else {

                // With no template positions in either tenant the company is saved with the single
                // employee only, and no position or role is assigned.
                orgCompanyDomain.setCompanyCode(userinfoCode);
                orgCompanyDomain.setUserinfoCode(userinfoCode);
                orgCompanyDomain.setTenantCode(tenantCode);
                OrgEmployeeDomain orgEmployeeDomain = new OrgEmployeeDomain();
                orgEmployeeDomain.setEmployeeName(orgCompanyDomain.getUserRelname());
                orgEmployeeDomain.setEmployeePhone(orgCompanyDomain.getUserPhone());
                orgEmployeeDomain.setUserinfoCode(userinfoCode);
                orgEmployeeDomain.setTenantCode(tenantCode);
                orgEmployeeDomain.setChannelCode(orgCompanyDomain.getChannelCode());
                orgEmployeeDomain.setChannelName(orgCompanyDomain.getChannelName());
                Map<String, Object> usermap = new HashMap();
                usermap.put("userPcode", userinfoCode);
                usermap.put("tenantCode", tenantCode);
                List<UmUserReDomainBean> userList = this.userService.queryUserPage(usermap).getList();
                UmUserReDomainBean umUserReDomainBean;
                if (null == userList || userList.size() <= 0) {
                    this.logger.error(this.CODE + ".saveFacilitator", "userList is null");
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
                }
                umUserReDomainBean = userList.get(0);

                orgEmployeeDomain.setUserCode(umUserReDomainBean.getUserCode());
                List<OrgEmployeeDomain> orgEmployeeDomainList = new ArrayList<>();
                orgEmployeeDomainList.add(orgEmployeeDomain);
                orgCompanyDomain.setOrgEmployeeDomainList(orgEmployeeDomainList);
                return this.orgCompanyService.saveCompany(orgCompanyDomain);
            }
        } else {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "操作失败");
        }
    }

    /**
     * 获取所有公司code
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "getAllCompanyCode.json", name = "获取所有公司code")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> getAllCompanyCode(HttpServletRequest request) {

        // The base class supplies the current user's company codes as one comma-separated string;
        // each code is looked up in the request tenant and added in the original order, and no
        // totals are set on the result.
        String companyCodes = this.getCompanyCode(request);
        if (null != companyCodes && !StringUtils.isBlank(companyCodes)) {
            String[] companyCodeArr = companyCodes.split(",");
            List<OrgCompanyReDomain> companyList = new ArrayList<>();
            SupQueryResult<OrgCompanyReDomain> supQueryResult = new SupQueryResult();

            for (int i = 0; i < companyCodeArr.length; ++i) {
                String tenantCode = this.getTenantCode(request);
                OrgCompanyReDomain orgCompany = this.orgCompanyService.getCompanyByCode(tenantCode, companyCodeArr[i]);

                if (-1 == orgCompany.getDataState()) {
                }
                companyList.add(orgCompany);
            }
            supQueryResult.setList(companyList);
            return supQueryResult;
        } else {
            this.logger.error(this.CODE + ".getAllCompanyCode", "companyCodes is null");
            return null;
        }
    }

    /**
     * 获取当前公司code
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "getCompanyCodeAndNow.json", name = "获取当前公司code")
    @ResponseBody
    public String getCompanyCodeAndNow(HttpServletRequest request, HttpServletResponse response) {

        // Reads the current company code kept by the base class, the same value
        // getCompanyNameByCompanyCode reads.
        return this.getCompanyCodeByNow(request, response);
    }

    /**
     * 设置当前公司code
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "setCompanyCodeAndNow.json", name = "设置当前公司code")
    @ResponseBody
    public Boolean setCompanyCodeAndNow(HttpServletRequest request, HttpServletResponse response, String companyCode) {
        // Stores the given code as the current company through the base class's
        // setCompanyCodeByNow and returns its Boolean result.
        return this.setCompanyCodeByNow(request, response, companyCode);
    }

    /**
     * 查询所有启用公司
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyByGS.json", name = "查询所有启用公司")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyByGS(HttpServletRequest request) {
        // Enabled-company list through queryCompanyPageByEnable.
        return this.queryCompanyPageByEnable(request);
    }

    /**
     * 查询所有启用公司
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyByUser.json", name = "查询所有启用公司")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyByUser(HttpServletRequest request) {
        // Same root-and-descendants walk as queryCompanyConPageByUser, with one switch: when the
        // request carries a "subsidiary" parameter the user's own companies are left out and only
        // their descendants are returned.
        UserSession userSession = this.getUserSession(request);
        Map<String, Object> param = new HashMap();
        Map<String, Object> map = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("dataState", 0);
            param.put("userinfoCode", userSession.getUserPcode());
        }

        Boolean subsidiary = true;
        // Only the parameter's presence is tested, so any value, even "false", switches the roots
        // off.
        if(null == map.get("subsidiary")){
            subsidiary = false;
        }
        this.logger.debug(this.CODE + ".queryCompanyByUser PARAM IS", param);
        SupQueryResult<OrgCompanyReDomain> orgQueryResult = orgCompanyService.queryCompanyPage(param);
        this.logger.debug(this.CODE + ".queryCompanyByUser.ORGQUERYRESULT IS", JsonUtil.buildNormalBinder().toJson(orgQueryResult));
        if (null != orgQueryResult && !ListUtil.isEmpty(orgQueryResult.getList())) {

            List<OrgCompanyReDomain> orgCompanyReDomainList = new ArrayList<>();
            for (OrgCompanyReDomain orgCompanyReDomain : orgQueryResult.getList()) {
                if(!subsidiary){
                    this.logger.debug(this.CODE + ".queryCompanyByUser SUBSIDIARY IS", subsidiary);
                    orgCompanyReDomainList.add(orgCompanyReDomain);
                }
                getCompanyPcode(userSession.getTenantCode(), orgCompanyReDomain.getCompanyCode(), orgCompanyReDomainList, map);
            }
            orgQueryResult.setList(orgCompanyReDomainList);
            orgQueryResult.setRows(orgCompanyReDomainList);
            // The count goes into pageTools.recordCount, where queryCompanyConPageByUser sets
            // total; with subsidiary set and roots A and D whose only descendant is B, the list is
            // B and the count 1.
            orgQueryResult.getPageTools().setRecordCount(orgCompanyReDomainList.size());
            return orgQueryResult;
        } else {
            return orgQueryResult;
        }
    }

    /**
     * 查询所有未编辑站点的公司
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyToTginfo.json", name = "查询所有未编辑站点的公司")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyToTginfo(HttpServletRequest request) {
        // Lists the companies from the request query that have no site yet, by dropping those
        // whose user-info code appears as a tginfo memberCode.
        UserSession userSession = this.getUserSession(request);
        Map<String, Object> param = this.assemMapParam(request);

        if (StringUtils.isNotBlank(userSession.getAppmanageIcode())) {
            // The session's appmanageIcode narrows the company query and, because param is reused,
            // the later site query as well.
            param.put("appmanageIcode", userSession.getAppmanageIcode());
        }

        this.logger.error(this.CODE + ".queryCompanyByUser PARAM IS", param);
        SupQueryResult<OrgCompanyReDomain> orgQueryResult = orgCompanyService.queryCompanyPage(param);
        if (null != orgQueryResult && !ListUtil.isEmpty(orgQueryResult.getList())) {
            // Ordering, fuzzy matching, goodsClass (default "B2B") and memberMcode are added after
            // the company query, so they reach only the site query.
            if (null != param) {
                param.put("order", true);
                param.put("fuzzy", true);
            }
            String goodsClass = null == param.get("goodsClass") ? "B2B" : (String) param.get("goodsClass");
            param.put("goodsClass", goodsClass);

            //查询站点信息
            param.put("memberMcode", this.getMerchantCode(request));
            SupQueryResult<CmsTginfoReDomain> cmsResult = cmsTginfoService.queryTginfoPage(param);
            if (null != cmsResult && !ListUtil.isEmpty(cmsResult.getList())) {
                List<OrgCompanyReDomain> removeList = new ArrayList<>();
                Map<String, String> tgMap = new HashMap<>();
                for (CmsTginfoReDomain cmsTginfoReDomain : cmsResult.getList()) {
                    // Only membership matters, so each memberCode is stored as both key and value;
                    // saveCompany and saveTCompany write the user-info code as a site's
                    // memberCode, and the rows are compared against exactly that.
                    tgMap.put(cmsTginfoReDomain.getMemberCode(), cmsTginfoReDomain.getMemberCode());
                }
                for (OrgCompanyReDomain orgCompanyReDomain : orgQueryResult.getList()) {
                    if (tgMap.containsKey(orgCompanyReDomain.getUserinfoCode())) {
                        removeList.add(orgCompanyReDomain);

                    }
                }
                // Removal works on the returned page only, and recordCount is reset to what
                // remains: a page of 10 with 3 companies that already have sites reports 7.
                orgQueryResult.getList().removeAll(removeList);
                orgQueryResult.getPageTools().setRecordCount(orgQueryResult.getList().size());
                return orgQueryResult;
            } else {
                this.logger.error(this.CODE + ".queryCompanyToTginfo.cmsResult.null", param.toString());
                return orgQueryResult;
            }

        } else {
            this.logger.error(this.CODE + ".queryCompanyToTginfo.orgQueryResult.null", param.toString());
            return orgQueryResult;
        }
    }

    //当前公司下所有下级，沿用传入的查询条件
    private void getCompanyPcode(String tenantCode, String companyCode, List<OrgCompanyReDomain> orgCompanyReDomainList,
                                 Map<String, Object> param) {
        // Recursive descent over companyPcode links: each call writes dataState 0, the tenant and
        // this parent's code into the shared map and queries the enabled children.
        param.put("dataState", 0);
        param.put("tenantCode", tenantCode);
        param.put("companyPcode", companyCode);
        logger.error(this.CODE + ".queryCompanyByUser PARAM1 IS", param);
        SupQueryResult<OrgCompanyReDomain> orgQueryResult = orgCompanyService.queryCompanyPage(param);
        if (null != orgQueryResult && !ListUtil.isEmpty(orgQueryResult.getList())) {
            for (OrgCompanyReDomain orgCompanyReDomain : orgQueryResult.getList()) {
                // A child is appended before its own children, giving depth-first pre-order;
                // overwriting companyPcode in the shared map during recursion does not disturb
                // this loop, because this level's list was already fetched.
                orgCompanyReDomainList.add(orgCompanyReDomain);
                getCompanyPcode(tenantCode, orgCompanyReDomain.getCompanyCode(), orgCompanyReDomainList, param);
            }
        } else {
            // A company with no children ends its branch.
            return;
        }

    }

    /**
     * Builds dataObj with "orgCompany", "orgEmployeeReDomain" and "enterprise", the list of units
     * the employee manages: the company when their position is "公司管理员", plus each department and
     * group link that carries an orgUsercode.
     */
    private HtmlJsonReBean queryCompanyByAdmin(OrgCompanyReDomain orgCompany, OrgEmployeeReDomain orgEmployeeReDomain, String tenantCode) {
        Map<String, Object> map = new HashMap();
        map.put("orgCompany", orgCompany);
        map.put("orgEmployeeReDomain", orgEmployeeReDomain);
        EnterpriseReDomain enterpriseReDomain;
        List<EnterpriseReDomain> enterpriseList = new ArrayList();
        enterpriseReDomain = new EnterpriseReDomain();
        // The company entry takes its name from the employee's companyShortname, not from
        // orgCompany.
        if ("公司管理员".equals(orgEmployeeReDomain.getPositionName())) {
            enterpriseReDomain = new EnterpriseReDomain();
            enterpriseReDomain.setOrgUsercode(orgEmployeeReDomain.getOrgUsercode());
            enterpriseReDomain.setName(orgEmployeeReDomain.getCompanyShortname());
            enterpriseReDomain.setPositionName(orgEmployeeReDomain.getPositionName());
            enterpriseList.add(enterpriseReDomain);
            map.put("enterprise", enterpriseList);
        }

        Map<String, Object> companyMap = new HashMap();
        companyMap.put("companyCode", orgCompany.getCompanyCode());
        companyMap.put("tenantCode", tenantCode);
        // The department list is fetched only to test that it is not null; the entries come from
        // the employee's department links within this company.
        List<OrgDepartReDomain> departList = this.orgDepartService.queryDepartPage(companyMap).getList();
        if (null != departList) {
            Map<String, Object> departempMap = new HashMap();
            departempMap.put("employeeCode", orgEmployeeReDomain.getEmployeeCode());
            departempMap.put("companyCode", orgCompany.getCompanyCode());
            departempMap.put("tenantCode", tenantCode);
            List<OrgDepartempReDomain> departempList = this.orgDepartService.queryDepartempPage(departempMap).getList();
            if (null != departempList) {
                Iterator<OrgDepartempReDomain> iterator = departempList.iterator();

                // The outer loop runs once: the inner loop drains the iterator and break follows.
                while (true) {
                    while (iterator.hasNext()) {
                        OrgDepartempReDomain orgDepartempReDomain = iterator.next();
                        // Links without an orgUsercode, or whose department no longer resolves,
                        // add no entry; each entry fills both the generic name/code fields and the
                        // department fields.
                        if (!StringUtils.isBlank(orgDepartempReDomain.getOrgUsercode())) {
                            OrgDepartReDomain orgDepartReDomain = this.orgDepartService.getDepartByCode(tenantCode, orgDepartempReDomain.getDepartCode());
                            if (null != orgDepartReDomain) {
                                enterpriseReDomain = new EnterpriseReDomain();
                                enterpriseReDomain.setName(orgDepartReDomain.getDepartName());
                                enterpriseReDomain.setCode(orgDepartReDomain.getDepartCode());
                                enterpriseReDomain.setDepartName(orgDepartReDomain.getDepartName());
                                enterpriseReDomain.setDepartCode(orgDepartReDomain.getDepartCode());
                                enterpriseReDomain.setOrgUsercode(orgDepartempReDomain.getOrgUsercode());
                                enterpriseReDomain.setPositionName(orgDepartempReDomain.getPositionName());
                                enterpriseList.add(enterpriseReDomain);
                            }
                        }
                    }
                    break;
                }
            }
        }

        map.put("enterprise", enterpriseList);
        // Groups follow the same pattern into the same list; an administrator with one department
        // link carrying an orgUsercode and one group link without gets the company entry and one
        // department entry.
        List<OrgGroupReDomain> orgGroupList = this.orgGroupService.queryGroupPage(companyMap).getList();
        if (null != orgGroupList) {
            Map<String, Object> groupempMap = new HashMap();
            groupempMap.put("employeeCode", orgEmployeeReDomain.getEmployeeCode());
            groupempMap.put("companyCode", orgCompany.getCompanyCode());
            groupempMap.put("tenantCode", tenantCode);
            List<OrgGroupempReDomain> orgGroupempList = this.orgGroupService.queryGroupempPage(groupempMap).getList();
            if (null != orgGroupempList) {
                Iterator<OrgGroupempReDomain> iterator = orgGroupempList.iterator();

                while (true) {
                    while (iterator.hasNext()) {
                        OrgGroupempReDomain orgGroupempReDomain = iterator.next();
                        if (!StringUtils.isBlank(orgGroupempReDomain.getOrgUsercode())) {
                            OrgGroupReDomain orgGroupReDomain = this.orgGroupService.getGroupByCode(tenantCode, orgGroupempReDomain.getGroupCode());
                            if (null != orgGroupReDomain) {
                                enterpriseReDomain = new EnterpriseReDomain();
                                enterpriseReDomain.setName(orgGroupReDomain.getGroupName());
                                enterpriseReDomain.setCode(orgGroupReDomain.getGroupCode());
                                enterpriseReDomain.setGroupName(orgGroupReDomain.getGroupName());
                                enterpriseReDomain.setGroupCode(orgGroupReDomain.getGroupCode());
                                enterpriseReDomain.setOrgUsercode(orgGroupempReDomain.getOrgUsercode());
                                enterpriseReDomain.setPositionName(orgGroupempReDomain.getPositionName());
                                enterpriseList.add(enterpriseReDomain);
                            }
                        }
                    }
                    break;
                }
            }
        }

        // The key is always present and holds an empty list when nothing matched.
        map.put("enterprise", enterpriseList);
        HtmlJsonReBean result = new HtmlJsonReBean();
        result.setDataObj(map);
        return result;
    }

    /**
     * Shared by the enabled-company endpoints: request parameters plus ordering, fuzzy matching
     * and dataState 0.
     */
    private SupQueryResult<OrgCompanyReDomain> queryCompanyPageByEnable(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("dataState", 0);
        }
        return this.orgCompanyService.queryCompanyPage(param);
    }


    @RequestMapping(value = "queryCompanyLoadCache.json", name = "站点")
    @ResponseBody
    public HtmlJsonReBean queryCompanyLoadCache() {
        // Returns the envelope from the department service's queryDepartLoadCache; no company
        // query is made.
        return this.orgDepartService.queryDepartLoadCache();

    }

    /**
     * 查询当前登陆者下的公司及子公司
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryCompanyByUserInfoCodeStr.json", name = "查询当前登陆者下的公司及子公司")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyByUserInfoCodeStr(HttpServletRequest request) {
        // Returns the first top-level company of the logged-in user's user-info and every company
        // below it as one flat list, with no totals set.
        UserSession userSession = this.getUserSession(request);
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
        }
        param.put("userinfoCode", userSession.getUserPcode());
        // companyPcode "-1" selects companies without a parent, and only the first row is taken as
        // the root even if several match.
        param.put("companyPcode", "-1");
        logger.debug("param-----" + JsonUtil.buildNormalBinder().toJson(param));
        SupQueryResult<OrgCompanyReDomain> companyResult = new SupQueryResult<>();
        SupQueryResult<OrgCompanyReDomain> supQueryResult = this.orgCompanyService.queryCompanyPage(param);
        if (null != supQueryResult && !ListUtil.isEmpty(supQueryResult.getList())) {

            Map<String, Object> map = new HashMap<>();
            List<OrgCompanyReDomain> list = new ArrayList<>();

            //查询列表中的第一条数据为根节点
            OrgCompanyReDomain orgCompanyReDomain = supQueryResult.getList().get(0);
            map.put("tenantCode", this.getTenantCode(request));
            map.put("companyPcode", orgCompanyReDomain.getCompanyCode());
            //查询该根节点下有无下级公司
            SupQueryResult<OrgCompanyReDomain> supQuery = this.orgCompanyService.queryCompanyPage(map);
            //有下级公司返回，没有直接将根节点返回
            list.add(orgCompanyReDomain);
            // Each direct child is added after its own descendants from getCompanys, so root R
            // with children A (over A1, over A1a) and B yields R, A1a, A1, A, B.
            if (null != supQuery && !ListUtil.isEmpty(supQuery.getList())) {
                //判断下级公司有没有下下级公司
                for (OrgCompanyReDomain domain : supQuery.getList()) {
                    List<OrgCompanyReDomain> domainList = this.getCompanys(domain.getCompanyCode(), request);
                    if (ListUtil.isNotEmpty(domainList)) {
                        for (OrgCompanyReDomain subCompany : domainList) {
                            list.add(subCompany);
                        }
                    }
                    list.add(domain);
                }
                companyResult.setList(list);
                companyResult.setRows(list);

                return companyResult;
            } else {
                companyResult.setList(list);
                companyResult.setRows(list);
                return companyResult;
            }
        } else {
            this.logger.error(this.CODE + "supQueryResult", "supQueryResult IS NULL");
            // No top-level company gives a null body rather than an empty list.
            return null;
        }
    }

    /*
        递归查询所有下级公司，没有下级时返回null
     */
    public List<OrgCompanyReDomain> getCompanys(String companyCode, HttpServletRequest request) {
        // Returns the descendants of companyCode in post-order, each company after its own
        // children, or null when it has none; callers test the result with ListUtil.isNotEmpty.
        List<OrgCompanyReDomain> list = new ArrayList<>();
        List<OrgCompanyReDomain> companylist = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", this.getTenantCode(request));
        // Unlike getCompanyPcode, no dataState filter is applied, so companies in any state are
        // walked.
        map.put("companyPcode", companyCode);
        //查询该节点下有无下级公司
        SupQueryResult<OrgCompanyReDomain> supQuery = this.orgCompanyService.queryCompanyPage(map);
        if (null != supQuery && !ListUtil.isEmpty(supQuery.getList())) {
            for (OrgCompanyReDomain co : supQuery.getList()) {
                list = this.getCompanys(co.getCompanyCode(), request);
                if (ListUtil.isNotEmpty(list)) {
                    for (OrgCompanyReDomain subCompany : list) {
                        companylist.add(subCompany);
                    }
                }
                companylist.add(co);
            }
            return companylist;

        }
        return null;

    }

    /**
     * 查询当前登陆者下的公司及公司的部门
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryDepartByUserInfoCodeStr.json", name = "查询当前登陆者下的公司的部门")
    @ResponseBody
    public SupQueryResult<OrgDepartReDomain> queryDepartByUserInfoCodeStr(HttpServletRequest request) {
        // Finds the companies of the logged-in user's user-info and lists the departments
        // belonging to that set of company codes.
        UserSession userSession = this.getUserSession(request);
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("userinfoCode", userSession.getUserPcode());
        }
        SupQueryResult<OrgCompanyReDomain> supQueryResult = this.orgCompanyService.queryCompanyPage(param);
        // No matching companies gives a null body.
        if (ListUtil.isEmpty(supQueryResult.getList())) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (OrgCompanyReDomain orgCompanyReDomain : supQueryResult.getList()) {
            // Codes are joined with a trailing comma, e.g. "C1,C2,", and the StringBuilder itself
            // goes into the map as companyCode; the request filters and userinfoCode stay in the
            // same map for the department query.
            builder.append(orgCompanyReDomain.getCompanyCode() + ",");
        }
        param.put("companyCode", builder);
        return this.orgDepartService.queryDepartPage(param);
    }


    // 查询部门分页列表通过用户code
    @RequestMapping(value = "queryDepartPageForUserinfoCode.json", name = "查询部门分页列表通过用户code")
    @ResponseBody
    public SupQueryResult<OrgDepartReDomain> queryDepartPageForUserinfoCode(HttpServletRequest request) {
        // Lists the departments of the user's companies and of all their descendants, keeping the
        // request's filters but not the userinfoCode key.
        UserSession userSession = this.getUserSession(request);
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        SupQueryResult<OrgDepartReDomain> result = new SupQueryResult<>();
        String tenantCode = this.getTenantCode(request);
        // 1.根据code查询对用的公司或子公司
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userinfoCode", userSession.getUserPcode());
        SupQueryResult<OrgCompanyReDomain> orgQueryResult = orgCompanyService.queryCompanyPage(map);
        if (null != orgQueryResult && !ListUtil.isEmpty(orgQueryResult.getList())) {
            // Codes accumulate in a string led by a comma; with company A over A1 over A1a plus
            // company B, the string becomes ",A,A1,A1a,B".
            String companyCodes = "";
            for (OrgCompanyReDomain orgCompanyReDomain : orgQueryResult.getList()) {
                // Meeting a code already in the string stops the scan of the remaining companies.
                if (companyCodes.contains(orgCompanyReDomain.getCompanyCode())) {
                    this.logger.error(this.CODE + "orgCompanyReDomain.getCompanyCode(1)", orgCompanyReDomain.getCompanyCode());
                    break;
                } else {
                    companyCodes = companyCodes + "," + orgCompanyReDomain.getCompanyCode();
                    companyCodes = queryAllCompanyByUser(tenantCode, orgCompanyReDomain.getCompanyCode(), companyCodes);
                }
            }
            logger.debug(this.CODE + "orgCompanyReDomain.companyCodes", companyCodes);
            // The collected string replaces companyCode and userinfoCode is dropped, so
            // departments are selected by company only.
            param.put("companyCode", companyCodes);
            param.remove("userinfoCode");
            return orgDepartService.queryDepartPage(param);
        } else {
            // No companies yields an empty result object, not null.
            return result;
        }
    }

    /**
     * Recursive helper that appends ",code" for each descendant of companyCode, a parent before
     * its children, and returns the grown string; companies in any state are included.
     */
    private String queryAllCompanyByUser(String tenantCode, String companyCode, String companyCodes) {
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("companyPcode", companyCode);
        SupQueryResult<OrgCompanyReDomain> orgQueryResult = orgCompanyService.queryCompanyPage(map);
        if (null != orgQueryResult && !ListUtil.isEmpty(orgQueryResult.getList())) {
            for (OrgCompanyReDomain orgCompanyReDomain : orgQueryResult.getList()) {
                // A code already present stops this level's loop, and the string built so far is
                // returned.
                if (companyCodes.contains(orgCompanyReDomain.getCompanyCode())) {
                    this.logger.error(this.CODE + "queryAllCompanyByUser.getCompanyCode(2)", orgCompanyReDomain.getCompanyCode());
                    break;
                }
                companyCodes = companyCodes + "," + orgCompanyReDomain.getCompanyCode();
                companyCodes = queryAllCompanyByUser(tenantCode, orgCompanyReDomain.getCompanyCode(), companyCodes);
            }
            return companyCodes;
        } else {
            this.logger.error(this.CODE + "queryAllCompanyByUser.orgQueryResult", map.toString());
            return companyCodes;
        }

    }

    /**
     * 获取当前登录者所属公司
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "getCompanyByUser.json", name = "获取当前登录者所属公司")
    @ResponseBody
    public HtmlJsonReBean getCompanyByUser(HttpServletRequest request) {

        // The session's company code wins; without one the first company of the session's
        // user-info is used, and with neither the envelope carries an empty OrgCompanyReDomain.
        UserSession userSession = this.getUserSession(request);
        if (null == userSession) {
            this.logger.error(this.CODE + ".saveFacilitator", JsonUtil.buildNormalBinder().toJson(userSession));
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "获取失败");
        }
        OrgCompanyReDomain company = new OrgCompanyReDomain();
        if(StringUtils.isNotBlank(userSession.getCompanyCode())){
            company = orgCompanyService.getCompanyByCode(this.getTenantCode(request),userSession.getCompanyCode());
        }
        else {
            Map<String, Object> map = new HashMap<>();
            map.put("tenantCode", this.getTenantCode(request));
            map.put("userinfoCode", userSession.getUserPcode());
            SupQueryResult<OrgCompanyReDomain> supQueryResult = this.orgCompanyService.queryCompanyPage(map);
            if (null != supQueryResult && ListUtil.isNotEmpty(supQueryResult.getList())) {
                company = supQueryResult.getList().get(0);
            }
          }
        return new HtmlJsonReBean(company);
    }



    @RequestMapping(value = "queryCompanyAndDepart.json", name = "查询所有公司及其下的所有部门")
    @ResponseBody
    public List<OrgCompanyReDomain> queryCompanyAndDepart(HttpServletRequest request) {
        // Enabled companies from the request query, each with its department tree from
        // queryDepartList; no session gives a null body and no companies an empty list.
        UserSession userSession = this.getUserSession(request);
        if (null == userSession) {
            this.logger.error(this.CODE + ".queryCompanyAndDepart.userSession", "未登录");
            return null;
        }
        SupQueryResult<OrgCompanyReDomain> domainSupQueryResult = queryCompanyPageByEnable(request);

        if (null != domainSupQueryResult && !ListUtil.isEmpty(domainSupQueryResult.getList())) {

         return queryDepartList(domainSupQueryResult.getList());
        } else {

            this.logger.error(this.CODE + ".queryCompanyAndDepart.domainSupQueryResult", "domainSupQueryResult is null");
            return new ArrayList<>();
        }
    }

    @RequestMapping(value = "getCompanyAndDepart.json", name = "查询公司及其下的所有部门")
    @ResponseBody
    public List<OrgCompanyReDomain> getCompanyAndDepart(HttpServletRequest request) {
        // Like queryCompanyAndDepart but over companies in any state; with no companies it returns
        // the service's own list.
        UserSession userSession = this.getUserSession(request);
        if (null == userSession) {
            this.logger.error(this.CODE + ".queryCompanyAndDepart.userSession", "未登录");
            return null;
        }
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        SupQueryResult<OrgCompanyReDomain> domainSupQueryResult = this.orgCompanyService.queryCompanyPage(param);

        if (null != domainSupQueryResult && !ListUtil.isEmpty(domainSupQueryResult.getList())) {


            return queryDepartList(domainSupQueryResult.getList());
        } else {
            this.logger.error(this.CODE + ".queryCompanyAndDepart.domainSupQueryResult", "domainSupQueryResult is null");
            return domainSupQueryResult.getList();
        }
    }

    /**
     * Attaches department trees to the given companies using two bulk queries, departments for all
     * company codes and department links for all department codes, and builds each tree in memory
     * through getChild.
     */
    public List<OrgCompanyReDomain> queryDepartList(List<OrgCompanyReDomain> orgCompanyReDomainList){

        //编辑公司下的部门
        if (ListUtil.isEmpty(orgCompanyReDomainList)) {
            this.logger.error(this.CODE + ".queryCompanyAndDepart.domainSupQueryResult", "domainSupQueryResult is null");
            return null;
        }

        StringBuffer buffer = new StringBuffer();
        Map<String, Object> param = new HashMap<>();
        Map<String, OrgCompanyReDomain> codeMap = new HashMap<>();
        for (OrgCompanyReDomain companyReDomain : orgCompanyReDomainList) {
            // Codes go to the department query as "C1,C2,", and codeMap finds companies again by
            // code, so two companies sharing one code collapse into one entry.
            buffer.append(companyReDomain.getCompanyCode() + ",");
            codeMap.put(companyReDomain.getCompanyCode(), companyReDomain);
        }
        param.put("companyCode", buffer);
        SupQueryResult<OrgDepartReDomain> departResult = orgDepartService.queryDepartPage(param);
        if (null != departResult && !ListUtil.isEmpty(departResult.getList())) {
            //获取list中的所有值
            List<OrgDepartReDomain> all = departResult.getList();
            List<OrgDepartReDomain> rootDepartList = new ArrayList<>();
            //遍历出部门的跟节点
            StringBuffer departCodeBuffer = new StringBuffer();
            for (OrgDepartReDomain org : all) {
                // Departments whose departPcode is "-1" are roots, and every department code, root
                // or not, goes into the link query.
                if ("-1".equals(org.getDepartPcode())) {
                    rootDepartList.add(org);
                }
                departCodeBuffer.append(org.getDepartCode() + ",");
            }
            Map<String, Object> departempMap = new HashMap<>();
            departempMap.put("departCode", departCodeBuffer);
            SupQueryResult<OrgDepartempReDomain> departempSupQueryResult = orgDepartService.queryDepartempPage(departempMap);

            this.logger.debug(this.CODE + ".queryDepartList.rootDepartList", JsonUtil.buildNormalBinder().toJson(rootDepartList));

            Map<String, Object> resultOrg = new HashMap<>();
            List<OrgDepartReDomain> orgDepartReDomainList = new ArrayList<>();
            Map<String, List<OrgDepartReDomain>> listMap = new HashMap<>();
            List<OrgDepartReDomain> reDomainList = new ArrayList<>();
            // Each root receives its subtree from getChild and is grouped in listMap under its
            // company code, so roots D1 and D2 of company C1 give C1 -> [D1, D2].
            for (OrgDepartReDomain rootDepart : rootDepartList) {
                //获取到跟节点后需要获取xiaji
                List<OrgDepartReDomain> childList = getChild(rootDepart.getDepartCode(), all, departempSupQueryResult);
                rootDepart.setChileOrgDepartReDomainList(childList);
                orgDepartReDomainList.add(rootDepart);
                if (null == listMap.get(rootDepart.getCompanyCode())) {
                    reDomainList = new ArrayList<>();
                } else {
                    reDomainList = listMap.get(rootDepart.getCompanyCode());
                }
                reDomainList.add(rootDepart);
                listMap.put(rootDepart.getCompanyCode(), reDomainList);
            }

            List<OrgCompanyReDomain> companyReDomains = new ArrayList<>();
            //编辑为前段所需的list类型
            for (String key : codeMap.keySet()) {
                OrgCompanyReDomain reDomain = codeMap.get(key);
                if (null == reDomain) {
                    this.logger.error(this.CODE + ".queryCompanyAndDepart.reDomain", "reDomain is null");
                    return null;
                }
                List<OrgDepartReDomain> companyDepartList = listMap.get(key);
                reDomain.setDepartList(companyDepartList);
                reDomain.setChileOrgDepartReDomainList(companyDepartList);
                companyReDomains.add(reDomain);
            }
            return companyReDomains;
        }

        // With no departments at all the input list is returned unchanged.
        return orgCompanyReDomainList;
    }

    /**
     * 递归查询
     */
    public List<OrgDepartReDomain> getChild(String id, List<OrgDepartReDomain> all, SupQueryResult<OrgDepartempReDomain> departempSupQueryResult) {

        //子树集合
        List<OrgDepartReDomain> childList = new ArrayList<>();
        List<OrgDepartempReDomain> departempList = new ArrayList<>();
        for (OrgDepartReDomain depart : all) {
            // Each call attaches to every department the links whose departCode matches its own,
            // so the link lists are reassigned at every level of the recursion.
            if (departempSupQueryResult!=null&& CollectionUtils.isNotEmpty(departempSupQueryResult.getList())) {

                departempList =departempSupQueryResult.getList().stream().filter(u->u.getDepartCode().equals(depart.getDepartCode())).collect(Collectors.toList());
                depart.setOrgDepartempReDomainList(departempList);
            }

            //父id等于参数的id，存入子节点集合
            if (id.equals(depart.getDepartPcode())) {
                // Children are the departments whose departPcode equals the given code, kept in
                // the order of all.
                childList.add(depart);
            }
        }

        // Each child's subtree is built recursively in the same way.
        for (OrgDepartReDomain depart : childList) {
            //递归获取子节点的下级
            depart.setChileOrgDepartReDomainList(getChild(depart.getDepartCode(), all, departempSupQueryResult));
        }
        //没有子节点时返回null
        if (childList.size() == 0) {

            // Leaves get null, not an empty list, as their child list.
            return null;
        }
        return childList;
    }

    /**
     * 增加公司 平台执行的时候 追加
     *
     * @param request
     * @param params
     * @return
     */
    @RequestMapping(value = "saveTCompanyPlatToYangkon.json", name = "增加公司")
    @ResponseBody
    public HtmlJsonReBean saveTCompanyPlatToYangkon(HttpServletRequest request, String params) {
        // Validates with checkCompany like saveTCompany, then saves the company directly with the
        // tenant and request channel; no user-info, channel, site, position or employee is
        // created.
        if (StringUtils.isBlank(params)) {
            this.logger.error(this.CODE + ".saveCompany", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数不能weinull");
        }

        OrgCompanyDomain orgCompanyDomain = JsonUtil.buildNormalBinder().getJsonToObject(params, OrgCompanyDomain.class);
        //判空
        if (null == orgCompanyDomain) {
            this.logger.error(this.CODE + ".saveCompany", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数错误");
        }

        String tenantCode = this.getTenantCode(request);

        String check = checkCompany(orgCompanyDomain, tenantCode);
        if (StringUtils.isNotBlank(check)) {
            this.logger.error(this.CODE + ".saveCompany.check", "params is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, check);
        }

        orgCompanyDomain.setTenantCode(tenantCode);

        String channelCode =BaseInterUtil.getChannelCode(request);
        orgCompanyDomain.setChannelCode(channelCode);
        orgCompanyDomain.setChannelName(BaseInterUtil.getChannelName(channelCode,tenantCode));
        return this.orgCompanyService.saveCompany(orgCompanyDomain);
    }


    // 费控查询公司分页列表
    @RequestMapping(value = "queryCompanyPageNotInSt.json", name = "费控查询公司列表")
    @ResponseBody
    public SupQueryResult<OrgCompanyReDomain> queryCompanyPageNotInSt(HttpServletRequest request) {
        Map<String, Object> param = this.assemMapParam(request);
        // All salefeecon records are loaded with an empty filter and their company codes joined
        // with commas, e.g. "C1,C2"; that string goes to the company query as the
        // colName6/colValue6 pair on column COMPANY_CODE.
        SupQueryResult<StSalefeeconReDomain> stSalefeeconReDomainSupQueryResult = stSalefeeconService.querySalefeeconPage(new HashMap<>());
        if (stSalefeeconReDomainSupQueryResult != null && CollectionUtils.isNotEmpty(stSalefeeconReDomainSupQueryResult.getList())) {
            String companyCode = stSalefeeconReDomainSupQueryResult.getList().stream().map(u -> u.getCompanyCode()).collect(Collectors.joining(","));
            param.put("colName6", "COMPANY_CODE");
            param.put("colValue6", companyCode);
        }
        // Ordering and fuzzy matching are added as on the other page queries; with no salefeecon
        // records the column pair is not set at all.
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return orgCompanyService.queryCompanyPage(param);
    }
}
