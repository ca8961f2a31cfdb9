package com.huawei.hms.support.api.safetydetect.default_;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Safety Detect's preferences store (not served): the SDK's own private preferences
 * file of this app, string values by key.
 */
final class PrefsStore {
    private static final String NAME = "safetydetect_prefs";

    private final SharedPreferences preferences;

    private PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    static PrefsStore create(Context context) {
        return new PrefsStore(context.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    void putValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** "" when the key was never written. */
    String getValue(String key) {
        return preferences.getString(key, "");
    }
}
