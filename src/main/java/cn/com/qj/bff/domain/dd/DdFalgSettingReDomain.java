/*
 * Holds one flag setting as four string fields with plain accessors. flagSettingType and
 * flagSettingInfo are free text here, so any parsing or validation of them is left to callers.
 */
package cn.com.qj.bff.domain.dd;

public class DdFalgSettingReDomain {
    private String flagSettingCode;
    private String flagSettingType;
    /**
     * No length or format limit is enforced on this text.
     */
    private String flagSettingInfo;
    /**
     * Null until set; the bean does no tenant filtering itself.
     */
    private String tenantCode;

    public String getFlagSettingCode() {
        return flagSettingCode;
    }

    public void setFlagSettingCode(String flagSettingCode) {
        this.flagSettingCode = flagSettingCode;
    }

    public String getFlagSettingType() {
        return flagSettingType;
    }

    public void setFlagSettingType(String flagSettingType) {
        this.flagSettingType = flagSettingType;
    }

    public String getFlagSettingInfo() {
        return flagSettingInfo;
    }

    public void setFlagSettingInfo(String flagSettingInfo) {
        this.flagSettingInfo = flagSettingInfo;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
