package com.huawei.hms.aaid.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for HMS Push's PushPreferences (not served): the push kit's named preferences file of
 * this app, read as the push code asks.
 */
public class PushPreferences {
    private final SharedPreferences preferences;

    public PushPreferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** false when the key was never written. */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
