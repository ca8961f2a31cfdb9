package com.huawei.hms.availableupdate;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Huawei HMS's update-activity registry (obfuscated as availableupdate.c, its one
 * instance in field b): UpdateAdapter registers its bridge activity with a(activity) before
 * starting an update, and takes it off with b(activity) when the activity goes. a answers whether
 * the update may go on; it may unless the activity is missing.
 */
public final class c {
    public static final c b = new c();

    private WeakReference<Activity> current;

    private c() {
    }

    public synchronized boolean a(Activity activity) {
        if (activity == null) {
            return false;
        }
        current = new WeakReference<>(activity);
        return true;
    }

    public synchronized void b(Activity activity) {
        if (current != null && current.get() == activity) {
            current = null;
        }
    }
}
