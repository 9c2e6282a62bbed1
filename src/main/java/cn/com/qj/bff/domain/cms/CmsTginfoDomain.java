/*
 * Carries one tginfo record between layers as a plain mutable bean. Every field starts null and
 * each setter stores its argument unchecked, so callers must handle missing values themselves.
 */
package cn.com.qj.bff.domain.cms;

public class CmsTginfoDomain {
    private String tginfoName;
    /**
     * A boxed Integer rather than int, so null means the value was not supplied. Unboxing it
     * without a null check throws NullPointerException.
     */
    private Integer tginfoType;
    /**
     * Both URL fields are plain strings, and no format or scheme check is made here.
     */
    private String tginfoCompanyurl;
    private String tginfoExchangeurl;
    private String tginfoLogo;
    private String oauthEnvCode;
    private String proappCode;
    /**
     * Also a boxed Integer: compare it with equals, or unbox it only after a null check. With ==,
     * two Integers above 127 may compare unequal even when their values match.
     */
    private Integer dataOpbillstate;
    /**
     * memberCode and memberName are stored independently, and nothing here keeps the name
     * consistent with the code.
     */
    private String memberCode;
    private String memberName;
    private String channelCode;
    /**
     * Null until set; the bean itself does no tenant scoping.
     */
    private String tenantCode;

    public String getTginfoName() {
        return tginfoName;
    }

    public void setTginfoName(String tginfoName) {
        this.tginfoName = tginfoName;
    }

    public Integer getTginfoType() {
        return tginfoType;
    }

    public void setTginfoType(Integer tginfoType) {
        this.tginfoType = tginfoType;
    }

    public String getTginfoCompanyurl() {
        return tginfoCompanyurl;
    }

    public void setTginfoCompanyurl(String tginfoCompanyurl) {
        this.tginfoCompanyurl = tginfoCompanyurl;
    }

    public String getTginfoExchangeurl() {
        return tginfoExchangeurl;
    }

    public void setTginfoExchangeurl(String tginfoExchangeurl) {
        this.tginfoExchangeurl = tginfoExchangeurl;
    }

    public String getTginfoLogo() {
        return tginfoLogo;
    }

    public void setTginfoLogo(String tginfoLogo) {
        this.tginfoLogo = tginfoLogo;
    }

    public String getOauthEnvCode() {
        return oauthEnvCode;
    }

    public void setOauthEnvCode(String oauthEnvCode) {
        this.oauthEnvCode = oauthEnvCode;
    }

    public String getProappCode() {
        return proappCode;
    }

    public void setProappCode(String proappCode) {
        this.proappCode = proappCode;
    }

    public Integer getDataOpbillstate() {
        return dataOpbillstate;
    }

    public void setDataOpbillstate(Integer dataOpbillstate) {
        this.dataOpbillstate = dataOpbillstate;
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

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
