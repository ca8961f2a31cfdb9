package com.huawei.hms.framework.network.grs.report;

import java.util.List;

/**
 * The app's GRS business config as GrsConfigLoader reads it from the brand's config asset: the
 * service index list, the service-to-region map (as its JSON text) and the config's expiry.
 */
public class GrsAppConfig {
    private List<String> serviceIndexMap;
    private String serviceRegionMap;
    private int expire;

    public void setServiceIndexMap(List<String> serviceIndexMap) {
        this.serviceIndexMap = serviceIndexMap;
    }

    public void setServiceRegionMap(String serviceRegionMap) {
        this.serviceRegionMap = serviceRegionMap;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}
