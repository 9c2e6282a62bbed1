/*
 * Base for controller tests that boots the application context with MockMvc. Before each test it
 * creates a fresh mock session and signs in the seeded user through the login endpoint, and every
 * later request reuses that session, so the login holds for the whole test. send posts form
 * parameters together with the session and the current-company cookie, call parses the body as
 * JSON, and values pulls one field out of each element of a JSON array.
 */
package cn.com.qj.bff;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 通过程序本身的 Spring 上下文、桩服务和种子数据调用接口；每个测试前以种子用户登录
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ControllerTestBase {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * The counter is static, so it is shared by every test in the JVM. The first next() returns
     * 101, then 102, which keeps generated phones and names distinct.
     */
    private static final AtomicInteger SEQ = new AtomicInteger(100);

    @Autowired
    protected MockMvc mvc;
    protected MockHttpSession session;
    // 请求带上的 cookie（当前公司）
    protected Cookie cookie;

    @BeforeEach
    void signIn() throws Exception {
        session = new MockHttpSession();
        // Cleared so that a company cookie set in one test does not leak into the next.
        cookie = null;
        call("/web/um/user/login.json", "userPhone", "13800000000", "userPwsswd", "123456");
    }

    // 每次不同的后缀，用于手机号和名称
    protected static String next() {
        return String.valueOf(SEQ.incrementAndGet());
    }

    protected MockHttpServletResponse send(String path, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(path).session(session);
        if (null != cookie) {
            request.cookie(cookie);
        }
        // params are name-value pairs, so ("companyCode", "C0001") becomes one parameter. An odd
        // count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mvc.perform(request).andReturn().getResponse();
    }

    protected JsonNode call(String path, String... params) throws Exception {
        String body = send(path, params).getContentAsString(StandardCharsets.UTF_8);
        // An empty body becomes NullNode, so chained path() calls still work and isNull() reports
        // the absence, which the delete test relies on.
        return body.isEmpty() ? NullNode.instance : MAPPER.readTree(body);
    }

    protected static List<String> values(JsonNode list, String field) {
        List<String> values = new ArrayList<>();
        // A missing field reads as "", and a missing list node yields an empty list.
        list.forEach(node -> values.add(node.path(field).asText()));
        return values;
    }
}
