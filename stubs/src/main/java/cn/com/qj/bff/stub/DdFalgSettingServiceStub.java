/*
 * Stand-in for the remote laser dd service (DdFalgSettingService), which cannot be had here: it holds its records in
 * memory (Stores, loaded from seed.json) and queries them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.domain.dd.DdFalgSettingReDomain;
import cn.com.qj.bff.service.dd.DdFalgSettingService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DdFalgSettingServiceStub implements DdFalgSettingService {
    @Autowired
    private Stores stores;

    @Override
    public SupQueryResult<DdFalgSettingReDomain> queryFalgSettingPage(Map<String, Object> map) {
        return stores.flagSettings.query(map);
    }
}
