package com.huawei.hms.aaid.plugin;

/** Stand-in for HMS Push's PushProxy (not served): a push channel standing in for HMS Core's; its type names it. */
public interface PushProxy {
    String getProxyType();
}
