package com.huawei.hms.framework.network.grs.cache2;

/**
 * Expiry tests of cached GRS routes. The time given is the absolute expiry of an entry in epoch
 * milliseconds (a response's expire time, as stored beside the cached config); a missing time
 * counts as expired.
 */
public class ExpiryChecker {

    /** True when the entry has no expiry time or its expiry time has passed. */
    public static boolean isExpired(Long expireTime) {
        return expireTime == null || expireTime - System.currentTimeMillis() < 0;
    }

    /** True when the entry has no expiry time or expires within the given milliseconds from now. */
    public static boolean isExpiredWithOffset(Long expireTime, long offset) {
        return expireTime == null || expireTime - System.currentTimeMillis() < offset;
    }
}
