/*
 * Part of the stand-ins for the remote laser services: one in-memory table of records, doing what a
 * service's database does for it (save, get, update, delete, query).
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;

public class Store<T> {
    static final ObjectMapper MAPPER = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    // 新记录的 code，各表共用，不会重复
    private static final AtomicLong CODES = new AtomicLong(10000000);

    private final Class<T> type;
    private final String idKey;
    private final String codeKey;
    private final List<Map<String, Object>> records = new ArrayList<>();
    private int lastId;

    public Store(Class<T> type, String idKey, String codeKey) {
        this.type = type;
        this.idKey = idKey;
        this.codeKey = codeKey;
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    // 记录的非空属性
    @SuppressWarnings("unchecked")
    public static Map<String, Object> toMap(Object record) {
        return MAPPER.convertValue(record, Map.class);
    }

    // 新增：新 id，未给 code 时新 code，dataState 为 0
    public synchronized Map<String, Object> save(Object record) {
        Map<String, Object> saved = toMap(MAPPER.convertValue(record, type));
        saved.put(idKey, ++lastId);
        if (StringUtils.isBlank(saved.get(codeKey))) {
            saved.put(codeKey, String.valueOf(CODES.incrementAndGet()));
        }
        saved.putIfAbsent("dataState", 0);
        records.add(saved);
        return new HashMap<>(saved);
    }

    // 新增，dataObj 为新记录的 code
    public HtmlJsonReBean add(Object record) {
        return new HtmlJsonReBean(save(record).get(codeKey));
    }

    public HtmlJsonReBean addAll(List<?> recordList) {
        recordList.forEach(this::save);
        return new HtmlJsonReBean();
    }

    public T get(Integer id) {
        return null == id ? null : get(idKey, id, null);
    }

    public T getByCode(String tenantCode, String code) {
        return get(codeKey, code, tenantCode);
    }

    // 某属性等于给定值的第一条记录，值为空时为 null
    public T get(String key, Object value, String tenantCode) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        List<T> list = query(map(key, value, "tenantCode", tenantCode)).getList();
        return list.isEmpty() ? null : list.get(0);
    }

    // 按 id 更新给出的属性
    public synchronized HtmlJsonReBean update(Object record) {
        Map<String, Object> fields = toMap(MAPPER.convertValue(record, type));
        for (Map<String, Object> saved : records) {
            if (saved.get(idKey).equals(fields.get(idKey))) {
                saved.putAll(fields);
                return new HtmlJsonReBean();
            }
        }
        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "记录不存在");
    }

    // 更新符合条件的全部记录，返回条数
    public synchronized int updateAll(Map<String, Object> query, Map<String, Object> fields) {
        List<Map<String, Object>> found = find(query);
        found.forEach(saved -> saved.putAll(fields));
        return found.size();
    }

    public synchronized HtmlJsonReBean delete(Integer id) {
        return records.removeIf(saved -> saved.get(idKey).equals(id)) ? new HtmlJsonReBean()
                : new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "记录不存在");
    }

    /*
     * 查询：名为记录属性的条件过滤，其他条件和空值不管；值含逗号时为其中任一；fuzzy 时名称包含即可；
     * colName0/colValue0 为在列表中，colName6/colValue6 为不在列表中；order 时新的在前；page/rows 分页
     */
    public synchronized SupQueryResult<T> query(Map<String, Object> query) {
        List<Map<String, Object>> found = find(query);
        if (null != query.get("order")) {
            Collections.reverse(found);
        }
        int total = found.size();
        if (StringUtils.isNotBlank(query.get("rows"))) {
            int rows = Integer.parseInt(query.get("rows").toString());
            int page = StringUtils.isBlank(query.get("page")) ? 1 : Integer.parseInt(query.get("page").toString());
            found = found.subList(Math.min(total, (page - 1) * rows), Math.min(total, page * rows));
        }
        SupQueryResult<T> result = new SupQueryResult<>();
        result.setList(found.stream().map(saved -> MAPPER.convertValue(saved, type)).collect(Collectors.toList()));
        result.setRows(result.getList());
        result.setTotal(total);
        result.getPageTools().setRecordCount(total);
        return result;
    }

    private List<Map<String, Object>> find(Map<String, Object> query) {
        boolean fuzzy = Boolean.parseBoolean(String.valueOf(query.get("fuzzy")));
        return records.stream().filter(saved -> query.entrySet().stream().allMatch(condition -> {
            String key = condition.getKey();
            Object value = condition.getValue();
            boolean notIn = "colName6".equals(key);
            if (key.startsWith("colName")) {
                value = query.get("colValue" + key.substring(7));
                key = camel(String.valueOf(condition.getValue()));
            }
            if (StringUtils.isBlank(value) || !isProperty(key)) {
                return true;
            }
            return matches(saved.get(key), value.toString(), fuzzy && key.toLowerCase().contains("name")) != notIn;
        })).collect(Collectors.toList());
    }

    private boolean isProperty(String key) {
        return Map.class.isAssignableFrom(type) || null != BeanUtils.getPropertyDescriptor(type, key);
    }

    private static boolean matches(Object field, String value, boolean contains) {
        if (null == field) {
            return false;
        }
        if (contains) {
            return field.toString().contains(value);
        }
        for (String one : value.split(",")) {
            if (one.trim().equals(field.toString())) {
                return true;
            }
        }
        return false;
    }

    // USERINFO_TYPE -> userinfoType
    private static String camel(String column) {
        StringBuilder name = new StringBuilder();
        for (String part : column.toLowerCase().split("_")) {
            name.append(name.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return name.toString();
    }
}
