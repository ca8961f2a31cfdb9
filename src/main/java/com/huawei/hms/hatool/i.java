/*
 * Holds a KeyMaterial and a string alias given at construction, which a() and b() return
 * unchanged.
 */
package com.huawei.hms.hatool;

public class i {
    private KeyMaterial a;

    private String b;

    public i(KeyMaterial key, String alias) {
        this.a = key;
        this.b = alias;
    }

    public KeyMaterial a() {
        return a;
    }

    public String b() {
        return b;
    }
}
