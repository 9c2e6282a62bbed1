/*
 * Exercises the company endpoints end to end against seeded data: company C0001 with departments
 * D0001 and D0002, group G0001 and employee E0001, all in one tenant. Helpers create companies
 * through the platform endpoint, look them up by code or by name, and read their employees. Each
 * test creates what it needs with next()-suffixed names and phones so tests do not collide. Some
 * tests also read the stub stores or services directly to check side effects that the endpoints do
 * not return.
 */
package cn.com.qj.bff.controller.org;

import cn.com.qj.bff.ControllerTestBase;
import cn.com.qj.bff.service.org.OrgDepartService;
import cn.com.qj.bff.service.org.OrgGroupService;
import cn.com.qj.bff.stub.Store;
import cn.com.qj.bff.stub.Stores;

import com.fasterxml.jackson.databind.JsonNode;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

class OrgCompanyConTest extends ControllerTestBase {
    /**
     * The prefix for every endpoint in this class, where path plus ".json" names one endpoint.
     */
    private static final String C = "/web/org/company/";

    @Autowired
    private OrgDepartService orgDepartService;
    @Autowired
    private OrgGroupService orgGroupService;
    @Autowired
    private Stores stores;

    // 平台直接增加的公司（无用户信息、无员工）
    private JsonNode addCompany(String more) throws Exception {
        // more is placed just before the closing brace, so it must start with a comma, as in
        // ,"companyPcode":"C0001". An empty string leaves only the name.
        String params = "{\"companyName\":\"平台公司" + next() + "\"" + more + "}";
        // The save returns the new code in dataObj, which is then read back through
        // queryCompanyPageCon so callers get the full stored record.
        return company(call(C + "saveTCompanyPlatToYangkon.json", "params", params, "channelCode", "CH0001").path("dataObj").asText());
    }

    private JsonNode company(String companyCode) throws Exception {
        // path(0) of a missing list is a MissingNode, so a code that matches nothing gives empty
        // text rather than an exception.
        return call(C + "queryCompanyPageCon.json", "companyCode", companyCode).path("list").path(0);
    }

    private JsonNode byName(String companyName) throws Exception {
        return call(C + "queryCompanyPageByQuery.json", "companyName", companyName).path("list").path(0);
    }

    private JsonNode employees(JsonNode company) throws Exception {
        // Callers take element 0 to be the admin employee created along with the company.
        return call(C + "getEmployeeByCompanyCode.json", "companyCode", company.path("companyCode").asText()).path("employeeList");
    }

    // 带站点的公司参数
    private static String withSite(String companyName, String userPhone, String site) {
        // The JSON is built by concatenation with no escaping, so names, phones and sites must not
        // contain quotes.
        return "{\"companyName\":\"" + companyName + "\",\"userPhone\":\"" + userPhone + "\",\"userRelname\":\"李四\","
                + "\"tmProappEnvList\":[{\"proappCode\":\"saas\",\"tginfoExchangeurl\":\"" + site + "\",\"proappEnvDomain\":\"qj.com\"}]}";
    }

    private static String phone() {
        // Joins 139 with the next counter value, for example 139101, so each phone is distinct
        // within a run.
        return "139" + next();
    }

    @Test
    void listsCompaniesPagedAndFuzzy() throws Exception {
        // Before this test adds anything, every listing endpoint must return exactly the seed
        // company for the partial name.
        for (String path : List.of("queryCompanyPageByKHGX", "queryCompanyPageByKEFP", "queryCompanyPageCon", "queryCompanyPageForB",
                "queryCompanyPageCurrency", "queryCompanyPageByYG", "queryCompanyPageByQuery", "queryCompanyPageByLP")) {
            assertThat(values(call(C + path + ".json", "companyName", "青鲸").path("list"), "companyCode")).as(path).containsExactly("C0001");
        }
        // Eleven new companies plus the seed make at least twelve, so the 10-row default page is
        // full and total exceeds 11.
        for (int i = 0; i < 11; i++) {
            addCompany("");
        }
        JsonNode defaultPage = call(C + "queryCompanyPageByLP.json");
        assertThat(defaultPage.path("list")).hasSize(10);
        assertThat(defaultPage.path("total").asInt()).isGreaterThan(11);
        // With one row per page, page 2 holds the second row. Its companyId must be smaller than
        // the first row of the default page, which shows the list comes newest first.
        JsonNode secondPage = call(C + "queryCompanyPageByQuery.json", "rows", "1", "page", "2");
        assertThat(secondPage.path("list")).hasSize(1);
        assertThat(secondPage.path("list").path(0).path("companyId").asInt()).isLessThan(defaultPage.path("list").path(0).path("companyId").asInt());
    }

    @Test
    void listsEnabledCompaniesOnly() throws Exception {
        JsonNode stopped = addCompany("");
        // After being stopped, the company must disappear from the enabled-only listings but still
        // appear in queryCompanyPageCon.
        call(C + "stoppedCompanyState.json", "companyId", stopped.path("companyId").asText());
        String code = stopped.path("companyCode").asText();
        for (String path : List.of("queryCompanyPageByZW", "queryCompanyPageByBM", "queryCompanyPageByQZ", "queryCompanyPageDataState", "queryCompanyByGS")) {
            assertThat(values(call(C + path + ".json").path("list"), "companyCode")).as(path).contains("C0001").doesNotContain(code);
        }
        assertThat(values(call(C + "queryCompanyPageCon.json").path("list"), "companyCode")).contains(code);
    }

    @Test
    void listsCompaniesWithLoginPhone() throws Exception {
        // Each row must carry its user's login phone, and for the seed company that is the phone
        // used to sign in.
        assertThat(call(C + "queryCompanyPage.json", "companyCode", "C0001").path("list").path(0).path("userPhone").asText()).isEqualTo("13800000000");
    }

    @Test
    void listsCompanyUserinfosWithShortnameFromNickname() throws Exception {
        // A service provider is added first so the userinfo list has a non-company entry to leave
        // out, yet every row returned must still have quality company.
        call(C + "saveFacilitator.json", "companyName", "服务商" + next(), "userPhone", phone(), "userRelname", "孙七");
        JsonNode list = call(C + "queryUserinfoPageCon.json").path("list");
        assertThat(values(list, "userinfoQuality")).containsOnly("company");
        assertThat(call(C + "queryUserinfoPageCon.json", "userinfoCode", "C0001").path("list").path(0).path("companyShortname").asText()).isEqualTo("青鲸");
    }

    @Test
    void listsUsersCompaniesWithSubsidiaries() throws Exception {
        // The new company's parent is the seed, so both by-user listings include it, and with
        // subsidiary=1 only the child comes back.
        String sub = addCompany(",\"companyPcode\":\"C0001\"").path("companyCode").asText();
        assertThat(values(call(C + "queryCompanyConPageByUser.json").path("list"), "companyCode")).contains("C0001", sub);
        assertThat(values(call(C + "queryCompanyByUser.json").path("list"), "companyCode")).contains("C0001", sub);
        assertThat(values(call(C + "queryCompanyByUser.json", "subsidiary", "1").path("list"), "companyCode")).contains(sub).doesNotContain("C0001");
    }

    @Test
    void listsRootCompanyAndSubsidiaries() throws Exception {
        String sub = addCompany(",\"companyPcode\":\"C0001\"").path("companyCode").asText();
        // A grandchild under the new child shows the listing goes more than one level down, with
        // the root still first.
        String subSub = addCompany(",\"companyPcode\":\"" + sub + "\"").path("companyCode").asText();
        List<String> codes = values(call(C + "queryCompanyByUserInfoCodeStr.json").path("list"), "companyCode");
        assertThat(codes.get(0)).isEqualTo("C0001");
        assertThat(codes).contains(sub, subSub);
    }

    @Test
    void listsCompaniesWithoutSite() throws Exception {
        String name = "站点公司" + next();
        // A company saved with a site must drop out of queryCompanyToTginfo.
        call(C + "saveTCompany.json", "params", withSite(name, phone(), "s" + next()));
        String code = byName(name).path("companyCode").asText();
        assertThat(values(call(C + "queryCompanyToTginfo.json").path("list"), "companyCode")).contains("C0001").doesNotContain(code);
    }

    @Test
    void listsCompaniesWithoutSalesFeeControl() throws Exception {
        String code = addCompany("").path("companyCode").asText();
        // Saving a salefeecon for the company is what excludes it from queryCompanyPageNotInSt.
        call("/web/st/salefeeconCon/saveSalefeecon.json", "param", "{\"companyCode\":\"" + code + "\"}");
        assertThat(values(call(C + "queryCompanyPageNotInSt.json").path("list"), "companyCode")).contains("C0001").doesNotContain(code);
    }

    @Test
    void judgesRegistration() throws Exception {
        String path = C + "serviceJudgeRegister.json";
        // A fresh name and phone pass, while a taken company name and the seeded login phone each
        // fail with their own message.
        assertThat(call(path, "userinfoCompname", "新公司" + next(), "userPhone", phone()).path("success").asBoolean()).isTrue();
        assertThat(call(path, "userinfoCompname", "青鲸科技有限公司").path("msg").asText()).isEqualTo("用户已存在");
        assertThat(call(path, "userPhone", "13800000000").path("msg").asText()).isEqualTo("登陆手机号已经注册");
    }

    @Test
    void addsServiceProvider() throws Exception {
        String name = "服务商" + next();
        // The provider's company gets the given name as its shortname, plus one admin employee
        // named after userRelname.
        assertThat(call(C + "saveFacilitator.json", "companyName", name, "userPhone", phone(), "userRelname", "孙七").path("success").asBoolean()).isTrue();
        JsonNode company = byName(name);
        assertThat(company.path("companyShortname").asText()).isEqualTo(name);
        assertThat(employees(company).path(0).path("positionName").asText()).isEqualTo("公司管理员");
        assertThat(employees(company).path(0).path("employeeName").asText()).isEqualTo("孙七");
    }

    @Test
    void addsServiceProviderPlusOnceForItsUserinfo() throws Exception {
        String name = "服务商" + next();
        call(C + "saveFacilitatorPlus.json", "companyName", name, "userPhone", phone(), "userPwsswd", "1");
        JsonNode company = byName(name);
        assertThat(employees(company).path(0).path("positionName").asText()).isEqualTo("公司管理员");
        String userinfoCode = company.path("userinfoCode").asText();
        // A second call with the existing userinfoCode succeeds but adds no company, so the count
        // for that userinfo stays at 1.
        assertThat(call(C + "saveFacilitatorPlus.json", "companyName", name + "二", "userinfoCode", userinfoCode).path("success").asBoolean()).isTrue();
        assertThat(call(C + "queryCompanyPageCon.json", "userinfoCode", userinfoCode).path("total").asInt()).isEqualTo(1);
    }

    @Test
    void addsCompanyUnderSignedInUser() throws Exception {
        // No userinfo is sent, so the company is filed under the signed-in user's userinfo, C0001,
        // and its channel name is resolved from channelCode.
        String code = call(C + "saveCompanyByUser.json", "params", "{\"companyName\":\"用户公司" + next() + "\"}", "channelCode", "CH0001")
                .path("dataObj").asText();
        assertThat(company(code).path("userinfoCode").asText()).isEqualTo("C0001");
        assertThat(company(code).path("channelName").asText()).isEqualTo("官网渠道");
    }

    @Test
    void addsCompanyUnderItsParentWithChannelAndSite() throws Exception {
        String name = "子公司" + next();
        // substring(1) drops withSite's opening brace so the parent field can go in front, giving
        // {"companyPcode":"C0001","companyName":...}.
        String params = "{\"companyPcode\":\"C0001\"," + withSite(name, phone(), "s" + next()).substring(1);
        assertThat(call(C + "saveCompany.json", "params", params).path("success").asBoolean()).isTrue();
        JsonNode company = byName(name);
        String code = company.path("companyCode").asText();
        assertThat(company.path("companyPcode").asText()).isEqualTo("C0001");
        // The child gets its own code, distinct from the parent's, and that code doubles as its
        // userinfo code.
        assertThat(code).isNotEqualTo("C0001").isEqualTo(company.path("userinfoCode").asText());
        assertThat(employees(company).path(0).path("positionName").asText()).isEqualTo("公司管理员");
        // Exactly one channel record must exist for the new company, and the site sent with it
        // keeps the company out of the no-site listing.
        assertThat(stores.channels.query(Store.map("memberCcode", code)).getTotal()).isEqualTo(1);
        assertThat(values(call(C + "queryCompanyToTginfo.json").path("list"), "companyCode")).doesNotContain(code);
    }

    @Test
    void addsCompanyVersionTwoWithChannelGoods() throws Exception {
        String name = "二版公司" + next();
        // With a channelCode, the save must create one channel record and one channel-goods record
        // for the company and resolve the channel name.
        call(C + "saveTCompany.json", "params", withSite(name, phone(), "s" + next()), "channelCode", "CH0001");
        JsonNode company = byName(name);
        String code = company.path("companyCode").asText();
        assertThat(company.path("channelName").asText()).isEqualTo("官网渠道");
        assertThat(employees(company).path(0).path("employeeName").asText()).isEqualTo("李四");
        assertThat(stores.channels.query(Store.map("memberCode", code)).getTotal()).isEqualTo(1);
        assertThat(stores.dgoods.query(Store.map("memberCode", code)).getTotal()).isEqualTo(1);
    }

    @Test
    void checksPhoneNameAndDomainBeforeAdding() throws Exception {
        String phone = phone();
        // Seeds one company, after which each later call reuses exactly one of its phone, name or
        // site and must fail with the matching duplicate message.
        call(C + "saveTCompany.json", "params", withSite("查重公司" + phone, phone, "s" + phone));
        String path = C + "saveTCompany.json";
        assertThat(call(path, "params", "{\"userPhone\":\"" + phone + "\"}").path("msg").asText()).isEqualTo("手机号已存在");
        assertThat(call(path, "params", "{\"companyName\":\"查重公司" + phone + "\"}").path("msg").asText()).isEqualTo("公司名称已存在");
        // The phone and name are new but the site is reused, so only the domain check can fire.
        assertThat(call(path, "params", withSite("另一公司" + phone, phone(), "s" + phone)).path("msg").asText())
                .isEqualTo("域名已存在");
        // The platform endpoint uses the same name check, so the seed company's name is refused
        // there as well.
        assertThat(call(C + "saveTCompanyPlatToYangkon.json", "params", "{\"companyName\":\"青鲸科技有限公司\"}").path("msg").asText())
                .isEqualTo("公司名称已存在");
    }

    @Test
    void refusesEmptyOrBrokenParams() throws Exception {
        for (String path : List.of("saveCompanyByUser", "saveCompany", "saveTCompany", "saveCompanyCurrency", "saveTCompanyPlatToYangkon")) {
            // An empty params string must fail on every save endpoint, and unparsable JSON gets
            // the parameter-error message.
            assertThat(call(C + path + ".json", "params", "").path("success").asBoolean()).as(path).isFalse();
        }
        assertThat(call(C + "saveTCompany.json", "params", "{broken").path("msg").asText()).isEqualTo("参数错误");
    }

    @Test
    void addsCompanyCurrency() throws Exception {
        String name = "通用公司" + next();
        call(C + "saveCompanyCurrency.json", "params", "{\"companyName\":\"" + name + "\",\"userPhone\":\"" + phone() + "\",\"userRelname\":\"赵六\"}");
        // A company saved with a phone gets one admin employee.
        assertThat(employees(byName(name)).path(0).path("positionName").asText()).isEqualTo("公司管理员");
    }

    // 已有用户信息：服务商保持 service，无身份的成为 company，等级取 userinfoLevel 而非法人姓名
    @Test
    void addsCompanyCurrencyForExistingUserinfo() throws Exception {
        String name = "服务商" + next();
        call(C + "saveFacilitator.json", "companyName", name, "userPhone", phone(), "userPwsswd", "pw");
        String service = byName(name).path("userinfoCode").asText();
        // A second userinfo is created with no quality, together with a user whose userPcode
        // points at it.
        String plain = stores.userinfos.save(Store.map("tenantCode", "00000001")).get("userinfoCode").toString();
        stores.users.save(Store.map("userPcode", plain, "tenantCode", "00000001"));
        for (String code : List.of(service, plain)) {
            // companyLegal and userinfoLevel are both sent, so the stored level shows which one
            // was used: 3, from userinfoLevel.
            String params = "{\"companyName\":\"老用户公司" + next() + "\",\"userinfoCode\":\"" + code + "\",\"companyLegal\":\"王五\",\"userinfoLevel\":3}";
            assertThat(call(C + "saveCompanyCurrency.json", "params", params).path("success").asBoolean()).isTrue();
        }
        assertThat(stores.userinfos.getByCode("00000001", service).getUserinfoQuality()).isEqualTo("service");
        assertThat(stores.userinfos.getByCode("00000001", plain).getUserinfoQuality()).isEqualTo("company");
        assertThat(stores.userinfos.getByCode("00000001", plain).getUserinfoLevel()).isEqualTo(3);
    }

    @Test
    void addsCompanyOnPlatform() throws Exception {
        // A company created on the platform takes the site tenant and the channel name for CH0001.
        JsonNode company = addCompany("");
        assertThat(company.path("companyName").asText()).startsWith("平台公司");
        assertThat(company.path("tenantCode").asText()).isEqualTo("00000001");
        assertThat(company.path("channelName").asText()).isEqualTo("官网渠道");
    }

    @Test
    void updatesCompanyUserinfoAndEmployees() throws Exception {
        String name = "改名公司" + next();
        call(C + "saveTCompany.json", "params", "{\"companyName\":\"" + name + "\",\"userPhone\":\"" + phone() + "\"}");
        JsonNode company = byName(name);
        String id = company.path("companyId").asText();
        String code = company.path("companyCode").asText();
        // The code is sent as both companyCode and userinfoCode so the userinfo name changes too,
        // which is why the registration check then rejects the new name.
        call(C + "updateCompany.json", "companyId", id, "companyCode", code, "userinfoCode", code, "companyName", name + "新");
        assertThat(call(C + "getCompany.json", "companyId", id).path("companyName").asText()).isEqualTo(name + "新");
        assertThat(call(C + "serviceJudgeRegister.json", "userinfoCompname", name + "新").path("success").asBoolean()).isFalse();
        // Employees pick up the new shortname asynchronously, so this polls up to 50 times 100 ms
        // apart, about 5 seconds, before the final assertion.
        for (int i = 0; i < 50 && !employees(company).path(0).path("companyShortname").asText().equals(name + "新"); i++) {
            Thread.sleep(100);
        }
        assertThat(employees(company).path(0).path("companyShortname").asText()).isEqualTo(name + "新");
        // updateCompanyForB is sent only companyTel, and that value reads back as sent.
        call(C + "updateCompanyForB.json", "companyId", id, "companyTel", "021-1");
        assertThat(call(C + "getCompany.json", "companyId", id).path("companyTel").asText()).isEqualTo("021-1");
    }

    @Test
    void stopsAndEnablesCompany() throws Exception {
        String id = addCompany("").path("companyId").asText();
        // Stopping sets dataState to -1, and updateCompanyState given only the id sets it back to
        // 0.
        call(C + "stoppedCompanyState.json", "companyId", id);
        assertThat(call(C + "getCompany.json", "companyId", id).path("dataState").asInt()).isEqualTo(-1);
        call(C + "updateCompanyState.json", "companyId", id);
        assertThat(call(C + "getCompany.json", "companyId", id).path("dataState").asInt()).isEqualTo(0);
    }

    @Test
    void terminatesServiceProvidersUsers() throws Exception {
        String name = "终止服务商" + next();
        String phone = phone();
        call(C + "saveFacilitator.json", "companyName", name, "userPhone", phone, "userPwsswd", "pw");
        // Stopping by userInfoCode disables the provider's users, so the provider's own login
        // fails afterwards.
        call(C + "stopCompany.json", "userInfoCode", byName(name).path("userinfoCode").asText());
        assertThat(call("/web/um/user/login.json", "userPhone", phone, "userPwsswd", "pw").path("success").asBoolean()).isFalse();
    }

    @Test
    void getsCompanyById() throws Exception {
        assertThat(call(C + "getCompany.json", "companyId", "1").path("companyCode").asText()).isEqualTo("C0001");
    }

    @Test
    void deletesCompanyOnlyWithoutDepartsOrEmployees() throws Exception {
        // The seed company has departments and an employee, and the saveTCompany company has an
        // admin employee, so both refuse deletion. A platform company with neither is removed,
        // after which getCompany returns an empty body that is read as NullNode.
        assertThat(call(C + "deleteCompany.json", "companyId", "1").path("msg").asText()).isEqualTo("该公司下有部门或员工,不允许删除");
        String name = "有员工公司" + next();
        call(C + "saveTCompany.json", "params", "{\"companyName\":\"" + name + "\",\"userPhone\":\"" + phone() + "\"}");
        assertThat(call(C + "deleteCompany.json", "companyId", byName(name).path("companyId").asText()).path("success").asBoolean()).isFalse();
        String id = addCompany("").path("companyId").asText();
        assertThat(call(C + "deleteCompany.json", "companyId", id).path("success").asBoolean()).isTrue();
        assertThat(call(C + "getCompany.json", "companyId", id).isNull()).isTrue();
    }

    @Test
    void getsCompanyWithDepartsAndGroups() throws Exception {
        JsonNode company = call(C + "getCompanyByCompanyCode.json", "companyCode", "C0001");
        // The seed company returns its two departments in order and its single group, while an
        // unknown userinfo code gets the not-found message.
        assertThat(values(company.path("departList"), "departCode")).containsExactly("D0001", "D0002");
        assertThat(values(company.path("groupList"), "groupCode")).containsExactly("G0001");
        JsonNode byUserinfo = call(C + "getCompanyByuserinfoCode.json", "userinfoCode", "C0001").path("dataObj");
        assertThat(byUserinfo.path("orgCompany").path("userinfoCode").asText()).isEqualTo("C0001");
        assertThat(byUserinfo.path("umUserinfoDomain").path("userinfoCompname").asText()).isEqualTo("青鲸科技有限公司");
        assertThat(call(C + "getCompanyByuserinfoCode.json", "userinfoCode", "NONE").path("msg").asText()).isEqualTo("用户公司不存在");
    }

    @Test
    void getsCompanysEmployees() throws Exception {
        assertThat(values(call(C + "getEmployeeByCompanyCode.json", "companyCode", "C0001").path("employeeList"), "employeeCode")).containsExactly("E0001");
        assertThat(values(call(C + "getEmployeeByCompanyCodeByC.json", "companyCode", "C0001").path("list"), "employeeName")).containsExactly("张三");
    }

    @Test
    void getsCompanyTree() throws Exception {
        // D0002 sits under root D0001, so only D0001 is at the top and D0002 appears in its
        // chileOrgDepartReDomainList.
        JsonNode roots = call(C + "getCompanyTreeByCode.json", "companyCode", "C0001").path("departList");
        assertThat(values(roots, "departCode")).containsExactly("D0001");
        assertThat(values(roots.path(0).path("chileOrgDepartReDomainList"), "departCode")).containsExactly("D0002");
    }

    @Test
    void getsCurrentCompanyAndEmployee() throws Exception {
        JsonNode data = call(C + "getCompanyNameAndUserNameByCode.json").path("dataObj");
        assertThat(data.path("orgCompany").path("companyCode").asText()).isEqualTo("C0001");
        assertThat(data.path("orgEmployeeReDomain").path("employeeCode").asText()).isEqualTo("E0001");
    }

    @Test
    void getsStaffsCompanyEmployeeAndPositions() throws Exception {
        JsonNode data = call(C + "getCompanyStaffAllInfo.json").path("dataObj");
        assertThat(data.path("orgCompany").path("companyCode").asText()).isEqualTo("C0001");
        assertThat(data.path("orgEmployeeReDomain").path("employeeCode").asText()).isEqualTo("E0001");
        // enterprise lists position records, and the admin position must be among them.
        assertThat(values(data.path("enterprise"), "positionName")).contains("公司管理员");
    }

    @Test
    void setsEmployeesCompanyDepartAndGroupPositions() throws Exception {
        // Sets the company, depart and group positions in one call, and the depart and group links
        // are then read directly from the services.
        assertThat(call(C + "updateCompanyEmp.json", "employeeId", "1", "companyCode", "C0001", "companyPositionCode", "P0101",
                "departCode", "D0001", "departPositionCode", "P0102", "groupCode", "G0001", "groupPositionCode", "P0103").path("success").asBoolean()).isTrue();
        assertThat(orgDepartService.queryDepartempPage(Store.map("employeeCode", "E0001")).getList().get(0).getPositionName()).isEqualTo("部门经理");
        assertThat(orgGroupService.queryGroupempPage(Store.map("employeeCode", "E0001")).getList().get(0).getPositionName()).isEqualTo("组长");
    }

    @Test
    void refusesMissingEmployeeDepartOrPosition() throws Exception {
        String path = C + "updateCompanyEmp.json";
        // Each call breaks one input in turn: an unknown employee, an unknown company position, an
        // unknown depart, a depart with no position code, and an unknown group position, each with
        // its own message.
        assertThat(call(path, "employeeId", "999").path("msg").asText()).isEqualTo("员工不存在");
        assertThat(call(path, "employeeId", "1", "companyCode", "C0001", "companyPositionCode", "NONE").path("msg").asText()).isEqualTo("公司职位不存在");
        assertThat(call(path, "employeeId", "1", "companyCode", "C0001", "departCode", "NONE").path("msg").asText()).isEqualTo("部门不存在");
        assertThat(call(path, "employeeId", "1", "companyCode", "C0001", "departCode", "D0001").path("msg").asText()).isEqualTo("部门职位不存在，请重新选择");
        assertThat(call(path, "employeeId", "1", "companyCode", "C0001", "groupCode", "G0001", "groupPositionCode", "NONE").path("msg").asText()).isEqualTo("群组职位不存在");
    }

    @Test
    void setsEmployeePositionGivingAdminALogin() throws Exception {
        String name = "B端公司" + next();
        call(C + "saveCompanyCurrency.json", "params", "{\"companyName\":\"" + name + "\",\"userPhone\":\"" + phone() + "\"}");
        JsonNode company = byName(name);
        JsonNode employee = employees(company).path(0);
        // The array holds name-value pairs, with index 7 for the position code and index 9 for the
        // position name, and later calls overwrite both.
        String[] params = {"employeeId", employee.path("employeeId").asText(), "employeeCode", employee.path("employeeCode").asText(),
                "companyCode", company.path("companyCode").asText(), "positionCode", employee.path("positionCode").asText(), "positionName", "公司管理员"};
        // Setting the admin position opens a login linked to the employee, with a generated
        // password that differs from the seeded one.
        call(C + "updateCompanyEmpForB.json", params);
        String orgUsercode = employees(company).path(0).path("orgUsercode").asText();
        assertThat(stores.users.getByCode("00000001", orgUsercode).getEmployeeCode()).isEqualTo(employee.path("employeeCode").asText());
        assertThat(stores.users.getByCode("00000001", orgUsercode).getUserPwsswd()).isNotBlank().isNotEqualTo("123456");
        // Repeating the call keeps the same login code, a non-admin position name clears
        // orgUsercode, and an unknown position code is refused.
        call(C + "updateCompanyEmpForB.json", params);
        assertThat(employees(company).path(0).path("orgUsercode").asText()).isEqualTo(orgUsercode);
        params[9] = "员工";
        call(C + "updateCompanyEmpForB.json", params);
        assertThat(employees(company).path(0).path("orgUsercode").asText()).isEmpty();
        params[7] = "NONE";
        assertThat(call(C + "updateCompanyEmpForB.json", params).path("msg").asText()).isEqualTo("职位不存在");
    }

    @Test
    void getsAllCompanyCodesOfUser() throws Exception {
        assertThat(values(call(C + "getAllCompanyCode.json").path("list"), "companyCode")).contains("C0001");
    }

    @Test
    void readsAndSwitchesCurrentCompany() throws Exception {
        // Uses send rather than call because the body is plain text, the current company code, and
        // not JSON.
        assertThat(send(C + "getCompanyCodeAndNow.json").getContentAsString()).startsWith("C0001");
        String code = addCompany("").path("companyCode").asText();
        // The cookie returned by the set call is kept in the base field, so send attaches it to
        // the next request, which then reports the new code.
        cookie = send(C + "setCompanyCodeAndNow.json", "companyCode", code).getCookie("companyCodeNow");
        assertThat(send(C + "getCompanyCodeAndNow.json").getContentAsString()).isEqualTo(code);
    }

    @Test
    void reloadsDepartCache() throws Exception {
        assertThat(call(C + "queryCompanyLoadCache.json").path("success").asBoolean()).isTrue();
        // The cache key joins departCode and tenant with a hyphen.
        assertThat(SupDisUtil.getMapAll("OrgDepart-DepartCode")).containsKey("D0002-00000001");
    }

    @Test
    void listsDepartsOfUsersCompanies() throws Exception {
        // Both endpoints must list the seed company's departments by name.
        assertThat(values(call(C + "queryDepartByUserInfoCodeStr.json").path("list"), "departName")).contains("总经办", "销售部");
        assertThat(values(call(C + "queryDepartPageForUserinfoCode.json").path("list"), "departName")).contains("总经办", "销售部");
    }

    @Test
    void getsSignedInUsersCompany() throws Exception {
        // dataObj carries the company of the signed-in user.
        assertThat(call(C + "getCompanyByUser.json").path("dataObj").path("companyCode").asText()).isEqualTo("C0001");
    }

    @Test
    void listsCompaniesWithDepartTrees() throws Exception {
        // Links E0001 to child D0002 so the checks below can see that each department carries its
        // own employees rather than the root.
        stores.departemps.save(Store.map("departCode", "D0002", "employeeCode", "E0001", "companyCode", "C0001", "tenantCode", "00000001"));
        // Both endpoints must give the same nested tree for the seed company.
        for (JsonNode list : List.of(call(C + "queryCompanyAndDepart.json", "companyCode", "C0001"), call(C + "getCompanyAndDepart.json", "companyCode", "C0001"))) {
            JsonNode roots = list.path(0).path("departList");
            assertThat(values(roots, "departName")).containsExactly("总经办");
            assertThat(values(roots.path(0).path("chileOrgDepartReDomainList"), "departName")).containsExactly("销售部");
            // 每个部门带自己的员工
            assertThat(values(roots.path(0).path("orgDepartempReDomainList"), "departCode")).doesNotContain("D0002");
            assertThat(values(roots.path(0).path("chileOrgDepartReDomainList").path(0).path("orgDepartempReDomainList"), "employeeCode")).containsExactly("E0001");
        }
    }
}
