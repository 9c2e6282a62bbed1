/*
 * Stand-in for the remote laser org service (OrgPositionService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.org.OrgPositionDomain;
import cn.com.qj.bff.domain.org.OrgPositionReDomain;
import cn.com.qj.bff.service.org.OrgPositionService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgPositionServiceStub implements OrgPositionService {
    @Autowired
    private Stores stores;

    @Override
    public OrgPositionReDomain getPositionByCode(String tenantCode, String positionCode) {
        return stores.positions.getByCode(tenantCode, positionCode);
    }

    @Override
    public SupQueryResult<OrgPositionReDomain> queryPositionPage(Map<String, Object> map) {
        return stores.positions.query(map);
    }

    @Override
    public HtmlJsonReBean savePositionBatch(List<OrgPositionDomain> orgPositionDomainList) {
        return stores.positions.addAll(orgPositionDomainList);
    }
}
