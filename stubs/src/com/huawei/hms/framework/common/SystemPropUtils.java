package com.huawei.hms.framework.common;

/** Stand-in for Huawei HMS SystemPropUtils: reads system properties; there are none on this host, so the default is given back. */
public final class SystemPropUtils {
    private SystemPropUtils() {
    }

    public static String getProperty(String method, String key, String className, String defValue) {
        return System.getProperty(key, defValue);
    }
}
