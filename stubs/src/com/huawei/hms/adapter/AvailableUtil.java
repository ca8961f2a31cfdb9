package com.huawei.hms.adapter;

import android.content.Context;

/**
 * Stand-in for Huawei HMS's AvailableUtil: tells whether the HMS Core installer library ships with the
 * app. It doesn't in this build (HMS Core is a host service that is absent), so the answer is false.
 */
public final class AvailableUtil {
    private AvailableUtil() {
    }

    public static boolean isInstallerLibExist(Context context) {
        return false;
    }
}
