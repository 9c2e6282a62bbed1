/*
 * Query-result subtype of StSalefeeconDomain that adds no fields of its own.
 */
package cn.com.qj.bff.domain.st;

public class StSalefeeconReDomain extends StSalefeeconDomain {
}
