/*
 * Query-result subtype of OrgPositionDomain that adds nothing to the inherited fields.
 */
package cn.com.qj.bff.domain.org;

public class OrgPositionReDomain extends OrgPositionDomain {
}
