/*
 * Carries one app-environment entry: the app code, the environment domain and tginfoExchangeurl.
 * The company tests send entries like this inside a tmProappEnvList array when they create a
 * company.
 */
package cn.com.qj.bff.domain.tm;

public class TmProappEnvReDomain {
    private String proappCode;
    private String proappEnvDomain;
    /**
     * The company tests use this value as the company's site, and reusing it for a second company
     * is refused as a duplicate domain.
     */
    private String tginfoExchangeurl;

    public String getProappCode() {
        return proappCode;
    }

    public void setProappCode(String proappCode) {
        this.proappCode = proappCode;
    }

    public String getProappEnvDomain() {
        return proappEnvDomain;
    }

    public void setProappEnvDomain(String proappEnvDomain) {
        this.proappEnvDomain = proappEnvDomain;
    }

    public String getTginfoExchangeurl() {
        return tginfoExchangeurl;
    }

    public void setTginfoExchangeurl(String tginfoExchangeurl) {
        this.tginfoExchangeurl = tginfoExchangeurl;
    }
}
