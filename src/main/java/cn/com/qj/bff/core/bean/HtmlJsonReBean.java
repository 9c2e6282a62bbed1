/*
 * Wraps an API reply in a status code, a message and a payload object. The no-argument and
 * data-only constructors keep the success default, and the two-string constructor sets any status
 * with a message.
 */
package cn.com.qj.bff.core.bean;

/**
 * 接口返回结果
 */
public class HtmlJsonReBean {
    public static final String ERRORCODE = "error";
    private static final String SUCCESSCODE = "success";

    /**
     * Defaults to the success code, so a bean built only with data reads as successful.
     */
    private String sysRecode = SUCCESSCODE;
    private String msg;
    private Object dataObj;

    public HtmlJsonReBean() {
    }

    public HtmlJsonReBean(String sysRecode, String msg) {
        this.sysRecode = sysRecode;
        this.msg = msg;
    }

    public HtmlJsonReBean(Object dataObj) {
        this.dataObj = dataObj;
    }

    /**
     * Compares exactly against the success code, so null, ERRORCODE or any other string gives
     * false.
     */
    public boolean isSuccess() {
        return SUCCESSCODE.equals(sysRecode);
    }

    public String getSysRecode() {
        return sysRecode;
    }

    public void setSysRecode(String sysRecode) {
        this.sysRecode = sysRecode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDataObj() {
        return dataObj;
    }

    public void setDataObj(Object dataObj) {
        this.dataObj = dataObj;
    }
}
