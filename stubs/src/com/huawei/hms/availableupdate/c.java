package com.huawei.hms.availableupdate;

import android.app.Activity;

/**
 * Stand-in for Huawei HMS's update-activity registry (obfuscated as availableupdate.c, its one
 * instance in field b): UpdateAdapter registers its bridge activity with a(activity) before
 * starting an update, and takes it off with b(activity) when the activity goes. With no HMS Core
 * here nothing is kept: a answers whether the update may go on, which it may unless the activity
 * is missing.
 */
public final class c {
    public static final c b = new c();

    private c() {
    }

    public boolean a(Activity activity) {
        return activity != null;
    }

    public void b(Activity activity) {
    }
}
