package com.huawei.hms.framework.network.grs.request;

import com.huawei.hms.framework.network.grs.cache.GrsCache;
import com.huawei.hms.framework.network.grs.cache.PreferencesCache;
import com.huawei.hms.framework.network.grs.report.GrsReportCollector;

import java.util.function.Consumer;

/**
 * Stands in for Huawei GRS's route-query dispatcher, which asks Huawei's GRS route servers for an
 * app's service addresses. Those servers are a host service that is not reachable here, and the
 * app ships no server list: a query gets no response (null), as in the SDK when no server
 * answers, so callers fall back to their cache and local route config.
 */
public class GrsQueryExecutor {
    private GrsCache cache;

    /** The cache that answered queries would be stored in (GrsCache.handleResponse). */
    public void setBaseInfo(GrsCache cache) {
        this.cache = cache;
    }

    /** Synchronous query for the routes of serviceName (all services when null): no response. */
    public KeyHolder queryGrs(GrsReportCollector report, String serviceName, PreferencesCache store, int timeout) {
        return null;
    }

    /** Background query: the callback, when given, is told there was no response. */
    public void queryGrsAsync(GrsReportCollector report, Consumer<KeyHolder> callback, String serviceName,
            PreferencesCache store, int timeout) {
        if (callback != null) {
            callback.accept(null);
        }
    }

    /** Drops a pending query for a parameter key; none is ever pending here. */
    public void removePendingFuture(String key) {
    }
}
