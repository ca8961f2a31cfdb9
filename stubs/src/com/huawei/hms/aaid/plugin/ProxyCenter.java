package com.huawei.hms.aaid.plugin;

/**
 * Stand-in for HMS Push's ProxyCenter (not served): the push proxy the app registered, if any. The
 * app registers none, so there is no proxy: push goes through HMS Core's own channel.
 */
public final class ProxyCenter {
    private ProxyCenter() {
    }

    public static PushProxy getProxy() {
        return null;
    }
}
