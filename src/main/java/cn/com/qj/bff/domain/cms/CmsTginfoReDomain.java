/*
 * Reuses every field of CmsTginfoDomain unchanged under a separate type name.
 */
package cn.com.qj.bff.domain.cms;

public class CmsTginfoReDomain extends CmsTginfoDomain {
}
