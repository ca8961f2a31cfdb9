package com.huawei.hms.framework.network.grs.local.model;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Huawei GRS's local.model.c: one service of the route config, its route rule, country groups and addresses per group. */
public class c {
    private String name;
    private String route;
    private List<b> countryGroups;
    private final Map<String, d> details = new ConcurrentHashMap<>(16);

    public void b(String name) {
        this.name = name;
    }

    public void c(String route) {
        this.route = route;
    }

    /** The route rule: which countries of the request choose the group. */
    public String b() {
        return route;
    }

    public void a(List<b> countryGroups) {
        this.countryGroups = countryGroups;
    }

    public List<b> a() {
        return countryGroups;
    }

    public void a(String group, d detail) {
        if (group != null && detail != null) {
            details.put(group, detail);
        }
    }

    public d a(String group) {
        return group == null ? null : details.get(group);
    }
}
