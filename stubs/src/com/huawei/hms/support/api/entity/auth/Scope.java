package com.huawei.hms.support.api.entity.auth;

/** Stand-in for Huawei HMS Scope: one authorization scope an HMS client asks for, by its URI. */
public class Scope {
    private final String scopeUri;

    public Scope() {
        this(null);
    }

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
