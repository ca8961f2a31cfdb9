package com.huawei.hms.support.hianalytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for HMS base's HiAnalyticsBase (not served): the base fields an HMS analytics event
 * starts with. HMS analytics is a host service that is not here (HiAnalyticsUtil reports nothing),
 * so an event starts as an empty map the caller adds its own fields to.
 */
public class HiAnalyticsBase {
    public static Map<String, String> getMapForBi(Context context, String service) {
        return new HashMap<>();
    }
}
