/*
 * Stand-in for the remote laser dis service (DisChannelService), which cannot be had here: it holds its records in memory
 * (Stores) and does the real work on them.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisChannelDomain;
import cn.com.qj.bff.service.dis.DisChannelService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DisChannelServiceStub implements DisChannelService {
    @Autowired
    private Stores stores;

    @Override
    public HtmlJsonReBean saveChannel(DisChannelDomain disChannelDomain) {
        return stores.channels.add(disChannelDomain);
    }
}
