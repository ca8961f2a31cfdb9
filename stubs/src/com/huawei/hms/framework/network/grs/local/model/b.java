package com.huawei.hms.framework.network.grs.local.model;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Huawei GRS's local.model.b: a country group, its name and the country codes it lists. */
public class b {
    private String name;
    private String id;
    private String description;
    private Set<String> countries = new HashSet<>(16);

    public void b(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }

    public void c(String id) {
        this.id = id;
    }

    public void a(String description) {
        this.description = description;
    }

    public void a(Set<String> countries) {
        this.countries = countries;
    }

    public Set<String> a() {
        return countries;
    }
}
