package com.huawei.hms.push.utils.ha;

/**
 * Stand-in for HMS Push's PushAnalyticsCenter (not served): holds the analytics push events go to.
 * The app registers none (analytics is the host's HiAnalytics service, not present here), so there is
 * none and push reports nothing.
 */
public final class PushAnalyticsCenter {
    private static final PushAnalyticsCenter INSTANCE = new PushAnalyticsCenter();

    private PushAnalyticsCenter() {
    }

    public static PushAnalyticsCenter getInstance() {
        return INSTANCE;
    }

    public PushBaseAnalytics getPushAnalytics() {
        return null;
    }
}
