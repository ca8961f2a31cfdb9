package com.huawei.hms.hatool;

/** Stand-in for the HiAnalytics tool kit's type of named configuration items (obfuscated in hatool): each is written into a report as a JSON object. */
public interface Configurable {
    /** The item as the JSON object the analytics report carries. */
    org.json.JSONObject toJsonObject() throws org.json.JSONException;
}
