/*
 * Contract with a single paged query for falg-setting records, filtered by a criteria map.
 */
package cn.com.qj.bff.service.dd;

import cn.com.qj.bff.domain.dd.DdFalgSettingReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

public interface DdFalgSettingService {
    SupQueryResult<DdFalgSettingReDomain> queryFalgSettingPage(Map<String, Object> map);
}
