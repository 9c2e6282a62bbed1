/*
 * Contract for salefeecon records: single and batch save, get, update and delete by id, and a
 * paged query, with each write reporting through HtmlJsonReBean.
 */
package cn.com.qj.bff.service.st;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.st.StSalefeeconDomain;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

public interface StSalefeeconService {
    HtmlJsonReBean saveSalefeecon(StSalefeeconDomain stSalefeeconDomain);

    HtmlJsonReBean saveSalefeeconBatch(List<StSalefeeconDomain> stSalefeeconDomainList);

    StSalefeeconReDomain getSalefeecon(Integer salefeeconId);

    HtmlJsonReBean updateSalefeecon(StSalefeeconDomain stSalefeeconDomain);

    /**
     * Takes the boxed id, matching getSalefeecon and the domain's salefeeconId field.
     */
    HtmlJsonReBean deleteSalefeecon(Integer salefeeconId);

    SupQueryResult<StSalefeeconReDomain> querySalefeeconPage(Map<String, Object> map);
}
