package com.huawei.hms.framework.common.hianalytics;

import java.util.LinkedHashMap;

/** Stand-in for Huawei HMS HianalyticsBaseData: the base of an analytics record: an ordered key/value map. */
public class HianalyticsBaseData {
    private final LinkedHashMap<String, String> data = new LinkedHashMap<>();

    public HianalyticsBaseData put(String key, String value) {
        if (key != null && value != null) {
            data.put(key, value);
        }
        return this;
    }

    public HianalyticsBaseData put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public HianalyticsBaseData put(LinkedHashMap<String, String> values) {
        if (values != null) {
            data.putAll(values);
        }
        return this;
    }

    public LinkedHashMap<String, String> get() {
        return data;
    }
}
