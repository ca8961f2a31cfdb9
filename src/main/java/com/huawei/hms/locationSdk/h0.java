package com.huawei.hms.locationSdk;

/**
 * An entry of the location SDK's request registries (i0): the registry finds entries by equals and
 * logs them under the label a() gives (the request's transaction id).
 */
public abstract class h0 {
    public abstract String a();
}
