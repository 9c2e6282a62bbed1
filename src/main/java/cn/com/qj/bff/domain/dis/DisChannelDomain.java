/*
 * Describes a channel together with the member codes and names attached to it. It is a plain
 * mutable bean whose fields are all strings and all start null.
 */
package cn.com.qj.bff.domain.dis;

public class DisChannelDomain {
    private String channelName;
    private String channelType;
    /**
     * channelSort is a String, so any ordering done on it compares characters rather than numbers.
     * For example, "10" sorts before "9" unless the values are zero-padded.
     */
    private String channelSort;
    /**
     * Null until set, and no check is made that it refers to anything.
     */
    private String proappCode;
    /**
     * The memberCode, memberMcode and memberCcode pairs are each stored independently. Nothing
     * here keeps a code consistent with its name, or any pair consistent with another.
     */
    private String memberCode;
    private String memberName;
    private String memberMcode;
    private String memberMname;
    private String memberCcode;
    private String memberCname;
    /**
     * Null until set; the bean does no tenant filtering of its own.
     */
    private String tenantCode;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelSort() {
        return channelSort;
    }

    public void setChannelSort(String channelSort) {
        this.channelSort = channelSort;
    }

    public String getProappCode() {
        return proappCode;
    }

    public void setProappCode(String proappCode) {
        this.proappCode = proappCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMcode() {
        return memberMcode;
    }

    public void setMemberMcode(String memberMcode) {
        this.memberMcode = memberMcode;
    }

    public String getMemberMname() {
        return memberMname;
    }

    public void setMemberMname(String memberMname) {
        this.memberMname = memberMname;
    }

    public String getMemberCcode() {
        return memberCcode;
    }

    public void setMemberCcode(String memberCcode) {
        this.memberCcode = memberCcode;
    }

    public String getMemberCname() {
        return memberCname;
    }

    public void setMemberCname(String memberCname) {
        this.memberCname = memberCname;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
