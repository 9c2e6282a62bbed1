/*
 * Stand-in for the remote laser um service's big-data feed (UserBaseService), which cannot be had here:
 * it keeps what it is sent.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserDomainBean;
import cn.com.qj.bff.service.um.UserBaseService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Service;

@Service
public class UserBaseServiceStub implements UserBaseService {
    private final List<UmUserDomainBean> sent = new CopyOnWriteArrayList<>();

    @Override
    public HtmlJsonReBean sendUserBigData(UmUserDomainBean umUserDomainBean) {
        sent.add(umUserDomainBean);
        return new HtmlJsonReBean();
    }
}
