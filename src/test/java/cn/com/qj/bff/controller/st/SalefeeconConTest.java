/*
 * Checks the sales-fee-control endpoints under one URL prefix through the inherited call helper,
 * which takes a path and name/value parameter pairs and returns the parsed JSON reply. Most tests
 * first create their own record through add, using a company code built from next(), and then read
 * it back by that code or by the returned salefeeconId. The assertions cover single and batch
 * saving, a duplicate refusal, fetching, updating, deleting, paging and empty-parameter replies.
 */
package cn.com.qj.bff.controller.st;

import cn.com.qj.bff.ControllerTestBase;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class SalefeeconConTest extends ControllerTestBase {
    private static final String S = "/web/st/salefeeconCon/";

    // 新增一条费控，返回其记录
    private JsonNode add(String companyShortname) throws Exception {
        // The company code, not the short name, is the key that the following page query filters
        // on, so the record that comes back carries the server-assigned salefeeconId.
        String companyCode = "SF" + next();
        call(S + "saveSalefeecon.json", "param", "{\"companyCode\":\"" + companyCode + "\",\"companyShortname\":\"" + companyShortname + "\"}");
        return call(S + "querySalefeeconPage.json", "companyCode", companyCode).path("list").path(0);
    }

    @Test
    void addsSalesFeeControl() throws Exception {
        JsonNode salefeecon = add("费控公司");
        assertThat(salefeecon.path("companyShortname").asText()).isEqualTo("费控公司");
        // userCode and tenantCode are not sent in the save request, so these lines check that the
        // save fills them in.
        assertThat(salefeecon.path("userCode").asText()).isEqualTo("U0001");
        assertThat(salefeecon.path("tenantCode").asText()).isEqualTo("00000001");
    }

    @Test
    void addsBatchRefusingCompanyThatHasOne() throws Exception {
        String first = "SF" + next();
        String second = "SF" + next();
        String batch = "[{\"companyCode\":\"" + first + "\",\"companyShortname\":\"甲\"},{\"companyCode\":\"" + second + "\",\"companyShortname\":\"乙\"}]";
        assertThat(call(S + "saveSalefeeconBatch.json", "param", batch).path("success").asBoolean()).isTrue();
        // The companyCode filter takes a comma-separated list, so a total of 2 means both batch
        // rows were stored.
        assertThat(call(S + "querySalefeeconPage.json", "companyCode", first + "," + second).path("total").asInt()).isEqualTo(2);
        // The repeat row carries only the code, yet the message names 乙, the short name held by
        // the stored record.
        assertThat(call(S + "saveSalefeeconBatch.json", "param", "[{\"companyCode\":\"" + second + "\"}]").path("msg").asText())
                .isEqualTo("公司名：乙已存在费控，请不要重复添加");
    }

    @Test
    void getsOne() throws Exception {
        JsonNode salefeecon = add("取费控");
        // The whole single record must equal the row that the page query returned, field for
        // field.
        assertThat(call(S + "getSalefeecon.json", "salefeeconId", salefeecon.path("salefeeconId").asText())).isEqualTo(salefeecon);
    }

    @Test
    void updatesOne() throws Exception {
        String id = add("改前").path("salefeeconId").asText();
        // The id is placed unquoted, as a JSON number.
        call(S + "updateSalefeecon.json", "param", "{\"salefeeconId\":" + id + ",\"companyShortname\":\"改后\"}");
        assertThat(call(S + "getSalefeecon.json", "salefeeconId", id).path("companyShortname").asText()).isEqualTo("改后");
    }

    @Test
    void deletesOne() throws Exception {
        String id = add("删费控").path("salefeeconId").asText();
        assertThat(call(S + "deleteSalefeecon.json", "salefeeconId", id).path("success").asBoolean()).isTrue();
        // After deletion, get replies with JSON null rather than an error message.
        assertThat(call(S + "getSalefeecon.json", "salefeeconId", id).isNull()).isTrue();
    }

    @Test
    void listsPagedNewestFirst() throws Exception {
        add("旧");
        JsonNode newest = add("新");
        // With rows=1 the page holds one row, and newest-first ordering makes it the record added
        // last; the total is only a lower bound because other tests' records share the store.
        JsonNode page = call(S + "querySalefeeconPage.json", "rows", "1");
        assertThat(page.path("list")).hasSize(1);
        assertThat(page.path("list").path(0)).isEqualTo(newest);
        assertThat(page.path("total").asInt()).isGreaterThanOrEqualTo(2);
    }

    @Test
    void refusesMissingParams() throws Exception {
        for (String path : new String[] {"saveSalefeecon", "saveSalefeeconBatch", "updateSalefeecon"}) {
            assertThat(call(S + path + ".json", "param", "").path("msg").asText()).as(path).isEqualTo("参数不能为空");
        }
        assertThat(call(S + "deleteSalefeecon.json").path("msg").asText()).isEqualTo("参数不能为空");
        // get with no id gives null instead of the 参数不能为空 message that the other endpoints return.
        assertThat(call(S + "getSalefeecon.json").isNull()).isTrue();
    }
}
