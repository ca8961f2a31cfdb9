package com.huawei.hms.framework.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Stand-in for Huawei HMS PLSharedPreferences: a named SharedPreferences file of the network framework. */
public class PLSharedPreferences {
    private final SharedPreferences prefs;

    public PLSharedPreferences(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
