package com.huawei.hms.support.hianalytics;

import android.content.Context;

import com.huawei.hms.common.internal.ResponseHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for HMS base's HiAnalyticsUtil (not served): the HMS analytics reporter. HMS analytics is
 * a host service that is not here: events are dropped, and a response header gives an empty event
 * map the caller adds its own fields to.
 */
public class HiAnalyticsUtil {
    private static final HiAnalyticsUtil INSTANCE = new HiAnalyticsUtil();

    public static HiAnalyticsUtil getInstance() {
        return INSTANCE;
    }

    /**
     * An HMS version code (eight digits: major, two of minor, two of patch, three of build) as its
     * dotted name, e.g. 60700302 as 6.7.0.302; any other text is returned as it is.
     */
    public static String versionCodeToName(String versionCode) {
        if (versionCode == null || !versionCode.matches("\\d{8}")) {
            return versionCode;
        }
        return Integer.parseInt(versionCode.substring(0, 1)) + "."
                + Integer.parseInt(versionCode.substring(1, 3)) + "."
                + Integer.parseInt(versionCode.substring(3, 5)) + "."
                + Integer.parseInt(versionCode.substring(5));
    }

    public Map<String, String> getMapFromRequestHeader(ResponseHeader header) {
        return new HashMap<>();
    }

    public void onNewEvent(Context context, String eventName, Map<String, String> data) {
    }
}
