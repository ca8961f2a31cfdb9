package com.huawei.hms.framework.network.grs.local.model;

import java.util.Map;

/** Stand-in for Huawei GRS's local.model.d: the addresses of one service for one country group. */
public class d {
    private String group;
    private Map<String, String> addresses;

    public void a(String group) {
        this.group = group;
    }

    public String b() {
        return group;
    }

    public void a(Map<String, String> addresses) {
        this.addresses = addresses;
    }

    public Map<String, String> a() {
        return addresses;
    }
}
