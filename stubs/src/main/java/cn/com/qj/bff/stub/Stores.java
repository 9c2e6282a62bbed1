/*
 * Part of the stand-ins for the remote laser services: the records they hold, one store a kind, shared where two
 * services read the same records, and loaded at start from seed.json (records no endpoint here creates, and the
 * platform cache).
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.domain.cms.CmsTginfoReDomain;
import cn.com.qj.bff.domain.dd.DdFalgSettingReDomain;
import cn.com.qj.bff.domain.dis.DisChannelDomain;
import cn.com.qj.bff.domain.dis.DisDgoodsDomain;
import cn.com.qj.bff.domain.org.OrgCompanyReDomain;
import cn.com.qj.bff.domain.org.OrgDepartReDomain;
import cn.com.qj.bff.domain.org.OrgDepartempReDomain;
import cn.com.qj.bff.domain.org.OrgEmployeeReDomain;
import cn.com.qj.bff.domain.org.OrgGroupReDomain;
import cn.com.qj.bff.domain.org.OrgGroupempReDomain;
import cn.com.qj.bff.domain.org.OrgPositionReDomain;
import cn.com.qj.bff.domain.st.StSalefeeconReDomain;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;

import com.fasterxml.jackson.databind.JsonNode;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings({"rawtypes", "unchecked"})
public class Stores {
    public final Store<OrgCompanyReDomain> companies = new Store<>(OrgCompanyReDomain.class, "companyId", "companyCode");
    public final Store<OrgDepartReDomain> departs = new Store<>(OrgDepartReDomain.class, "departId", "departCode");
    public final Store<OrgDepartempReDomain> departemps = new Store<>(OrgDepartempReDomain.class, "departempId", "departempCode");
    public final Store<OrgEmployeeReDomain> employees = new Store<>(OrgEmployeeReDomain.class, "employeeId", "employeeCode");
    public final Store<OrgGroupReDomain> groups = new Store<>(OrgGroupReDomain.class, "groupId", "groupCode");
    public final Store<OrgGroupempReDomain> groupemps = new Store<>(OrgGroupempReDomain.class, "groupempId", "groupempCode");
    public final Store<OrgPositionReDomain> positions = new Store<>(OrgPositionReDomain.class, "positionId", "positionCode");
    public final Store<UmUserReDomainBean> users = new Store<>(UmUserReDomainBean.class, "userId", "userCode");
    public final Store<UmUserinfoReDomainBean> userinfos = new Store<>(UmUserinfoReDomainBean.class, "userinfoId", "userinfoCode");
    public final Store<DisChannelDomain> channels = new Store<>(DisChannelDomain.class, "channelId", "channelCode");
    public final Store<DisDgoodsDomain> dgoods = new Store<>(DisDgoodsDomain.class, "dgoodsId", "dgoodsCode");
    public final Store<CmsTginfoReDomain> tginfos = new Store<>(CmsTginfoReDomain.class, "tginfoId", "tginfoCode");
    public final Store<DdFalgSettingReDomain> flagSettings = new Store<>(DdFalgSettingReDomain.class, "flagSettingId", "flagSettingCode");
    public final Store<StSalefeeconReDomain> salefeecons = new Store<>(StSalefeeconReDomain.class, "salefeeconId", "salefeeconCode");
    // 外部资金账户：faccountOuterCode, companyCode, companyName, tenantCode
    public final Store<Map> faccounts = new Store<>(Map.class, "faccountOuterId", "faccountOuterCode");

    @PostConstruct
    public void load() throws IOException, IllegalAccessException {
        JsonNode seed;
        try (InputStream in = new ClassPathResource("seed.json").getInputStream()) {
            seed = Store.MAPPER.readTree(in);
        }
        for (Field field : Stores.class.getFields()) {
            for (JsonNode record : seed.path(field.getName())) {
                ((Store) field.get(this)).save(record);
            }
        }
        seed.path("cache").fields().forEachRemaining(entry ->
                SupDisUtil.setMap(entry.getKey(), Store.MAPPER.convertValue(entry.getValue(), Map.class)));
    }
}
