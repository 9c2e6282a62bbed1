/*
 * Stand-in for the remote laser vd service (VdFaccountOuterService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.service.vd.VdFaccountOuterService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VdFaccountOuterServiceStub implements VdFaccountOuterService {
    @Autowired
    private Stores stores;

    @Override
    public HtmlJsonReBean updateFaccountOuterCompanyName(String tenantCode, String companyCode, String companyName) {
        stores.faccounts.updateAll(Store.map("tenantCode", tenantCode, "companyCode", companyCode), Store.map("companyName", companyName));
        return new HtmlJsonReBean();
    }
}
