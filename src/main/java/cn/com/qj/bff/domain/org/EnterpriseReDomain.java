/*
 * Flattens a name and code pair, with its department, group, orgUsercode and positionName, into
 * one row of eight strings. Each field starts null and is set through a plain setter. The bean
 * holds one department and one group, so membership of several needs several instances.
 */
package cn.com.qj.bff.domain.org;

public class EnterpriseReDomain {
    /**
     * name and code carry no prefix, so which entity they describe depends on whoever fills the
     * bean.
     */
    private String name;
    private String code;
    /**
     * Department and group are stored as separate code and name pairs. Nothing here checks that a
     * name matches its code.
     */
    private String departName;
    private String departCode;
    private String groupName;
    private String groupCode;
    /**
     * orgUsercode has the same field name as in OrgEmployeeDomain and OrgDepartempReDomain, so
     * values can be matched across them by name.
     */
    private String orgUsercode;
    private String positionName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getDepartCode() {
        return departCode;
    }

    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getOrgUsercode() {
        return orgUsercode;
    }

    public void setOrgUsercode(String orgUsercode) {
        this.orgUsercode = orgUsercode;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
