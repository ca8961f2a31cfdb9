package com.huawei.hms.push.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Huawei HMS JsonUtil: JSON field readers of the push SDK. */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static String getString(JSONObject json, String key, String defValue) {
        if (json == null || key == null || !json.has(key)) {
            return defValue;
        }
        try {
            return json.getString(key);
        } catch (JSONException e) {
            return defValue;
        }
    }

    public static int getInt(JSONObject json, String key, int defValue) {
        if (json == null || key == null || !json.has(key)) {
            return defValue;
        }
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            return defValue;
        }
    }
}
