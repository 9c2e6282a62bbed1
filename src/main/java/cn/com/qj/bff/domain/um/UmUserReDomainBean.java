/*
 * Holds every UmUserDomainBean field plus userNickname; UserService returns users in this form.
 */
package cn.com.qj.bff.domain.um;

public class UmUserReDomainBean extends UmUserDomainBean {
    private String userNickname;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
