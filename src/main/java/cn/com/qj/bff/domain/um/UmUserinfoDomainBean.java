/*
 * Userinfo subtype that adds no fields; UserService.updateUserinfo takes it.
 */
package cn.com.qj.bff.domain.um;

public class UmUserinfoDomainBean extends UmUserinfoDomain {
}
