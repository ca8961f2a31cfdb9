package com.huawei.hms.hatool;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The routers of the analytics instances by name (app id): each ReportCache registers its router
 * here, and the config lookups find it by the same name.
 */
public final class RouterRegistry {
    private static final RouterRegistry INSTANCE = new RouterRegistry();

    private final Map<String, HandlerRouter> routers = Collections.synchronizedMap(new HashMap<>());

    private RouterRegistry() {
    }

    public static RouterRegistry getInstance() {
        return INSTANCE;
    }

    /** A later registration under the same name replaces the earlier router. */
    public void register(String name, HandlerRouter router) {
        routers.put(name, router);
    }

    /** null when no router was registered under the name. */
    public HandlerRouter getRouter(String name) {
        return routers.get(name);
    }
}
