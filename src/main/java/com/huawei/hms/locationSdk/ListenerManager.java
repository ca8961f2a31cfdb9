package com.huawei.hms.locationSdk;

/**
 * The location-updates requests by PendingIntent that are active: one entry per PendingIntent,
 * removed once the service confirms the removal.
 */
public final class ListenerManager extends i0<ListenerHolder> {
    private static final ListenerManager INSTANCE = new ListenerManager();

    private ListenerManager() {
    }

    public static ListenerManager getInstance() {
        return INSTANCE;
    }

    public boolean remove(ListenerHolder holder) {
        return c(holder);
    }
}
