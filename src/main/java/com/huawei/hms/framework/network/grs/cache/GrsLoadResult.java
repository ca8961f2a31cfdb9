package com.huawei.hms.framework.network.grs.cache;

/**
 * How a cached route lookup went, set by GrsCache.getCachedValues: 1 when the cached entry is
 * still valid, 2 when it has expired; unset (0) when nothing was cached.
 */
public class GrsLoadResult {
    private int result;

    public void setResult(int result) {
        this.result = result;
    }

    /** True when the values came from a valid (not expired) cache entry. */
    public boolean a() {
        return result == 1;
    }
}
