package com.huawei.hms.locationSdk;

/**
 * The activity requests the service has accepted: one entry per PendingIntent. A request is added
 * (or replaces the one with the same PendingIntent) once the service confirms it, and removed once
 * the service confirms its removal.
 */
public final class ActivityRequestCache extends i0<ActivityIntentRequest> {
    private static final ActivityRequestCache INSTANCE = new ActivityRequestCache();

    private ActivityRequestCache() {
    }

    public static ActivityRequestCache getInstance() {
        return INSTANCE;
    }

    public void onRequestSucceeded(ActivityIntentRequest request) {
        d(request);
    }

    public boolean remove(ActivityIntentRequest request) {
        return c(request);
    }
}
