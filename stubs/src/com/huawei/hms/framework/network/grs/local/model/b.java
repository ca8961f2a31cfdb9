package com.huawei.hms.framework.network.grs.local.model;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Huawei GRS's local.model.b: a country group, its id (the group a service's addresses are filed under), name, description and the country codes it lists. */
public class b {
    private String name;
    private String id;
    private String description;
    private Set<String> countries = new HashSet<>(16);

    public void b(String id) {
        this.id = id;
    }

    public String b() {
        return id;
    }

    public void c(String name) {
        this.name = name;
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
