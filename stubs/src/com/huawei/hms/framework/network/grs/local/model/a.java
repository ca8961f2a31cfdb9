package com.huawei.hms.framework.network.grs.local.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Huawei GRS's local.model.a: the parsed local route config, services by name plus its version text and number. */
public class a {
    private final Map<String, c> services = new ConcurrentHashMap<>(16);
    private String text;
    private long value;

    public void a(String serviceName, c service) {
        if (serviceName != null && service != null) {
            services.put(serviceName, service);
        }
    }

    public c a(String serviceName) {
        return serviceName == null ? null : services.get(serviceName);
    }

    public void b(String text) {
        this.text = text;
    }

    public void a(long value) {
        this.value = value;
    }
}
