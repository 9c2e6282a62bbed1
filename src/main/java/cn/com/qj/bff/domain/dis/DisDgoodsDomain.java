/*
 * Carries a dgoods record with its channel and member context as fifteen string fields with
 * unchecked accessors. Channel and member data are held flat, as copies of values from elsewhere,
 * rather than as nested objects.
 */
package cn.com.qj.bff.domain.dis;

public class DisDgoodsDomain {
    /**
     * channelName, channelType and channelSort repeat fields of DisChannelDomain by name. Because
     * they are copies, they can fall out of step with the channel they describe.
     */
    private String channelCode;
    private String channelName;
    private String channelType;
    /**
     * A String, so sorting on it is lexical: "10" comes before "9".
     */
    private String channelSort;
    /**
     * The member code and name pairs here mirror DisChannelDomain's memberCode and memberMcode
     * pairs, and they are likewise not kept in step.
     */
    private String memberCode;
    private String memberName;
    private String memberMcode;
    private String memberMname;
    /**
     * dgoodsUprice and dgoodsUnum are strings, not numbers, so any arithmetic needs parsing first.
     * Integer.parseInt fails on null, empty or non-numeric text, and new BigDecimal fails on empty
     * or non-numeric text.
     */
    private String dgoodsUprice;
    private String dgoodsUnum;
    /**
     * dgoodsEdit, dgoodsType, dgoodsSync and dgoodsPut are plain strings. There is no check here
     * against a set of allowed values.
     */
    private String dgoodsEdit;
    private String dgoodsType;
    private String dgoodsSync;
    private String dgoodsPut;
    /**
     * Null until set; the bean does no tenant scoping.
     */
    private String tenantCode;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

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

    public String getDgoodsUprice() {
        return dgoodsUprice;
    }

    public void setDgoodsUprice(String dgoodsUprice) {
        this.dgoodsUprice = dgoodsUprice;
    }

    public String getDgoodsUnum() {
        return dgoodsUnum;
    }

    public void setDgoodsUnum(String dgoodsUnum) {
        this.dgoodsUnum = dgoodsUnum;
    }

    public String getDgoodsEdit() {
        return dgoodsEdit;
    }

    public void setDgoodsEdit(String dgoodsEdit) {
        this.dgoodsEdit = dgoodsEdit;
    }

    public String getDgoodsType() {
        return dgoodsType;
    }

    public void setDgoodsType(String dgoodsType) {
        this.dgoodsType = dgoodsType;
    }

    public String getDgoodsSync() {
        return dgoodsSync;
    }

    public void setDgoodsSync(String dgoodsSync) {
        this.dgoodsSync = dgoodsSync;
    }

    public String getDgoodsPut() {
        return dgoodsPut;
    }

    public void setDgoodsPut(String dgoodsPut) {
        this.dgoodsPut = dgoodsPut;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
