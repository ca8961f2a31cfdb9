package com.huawei.location.lite.common.util;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Huawei location SDK's DeviceInfoUtil (not served here): the device type number the SDK's
 * location calls choose their API level by (0 phone, 1 tablet, 2 watch, 4 TV, 8 car; -1 unknown). It is read
 * from the features the platform reports (the vendor's device-type feature, then Android's hardware-type
 * features), then from the build's characteristics property; a found type is kept for later calls.
 */
public final class DeviceInfoUtil {
    private static final String[] VENDOR_PREFIXES = {"com.huawei.software.features.", "com.hihonor.software.features."};
    private static final String[] ANDROID_PREFIXES = {"android.hardware.type.", "android.software."};

    private static volatile int deviceType = -1;

    private DeviceInfoUtil() {
    }

    public static int getDeviceFeature(Context context) {
        if (deviceType != -1 || context == null) {
            return deviceType;
        }
        int type = detect(context);
        if (type != -1) {
            deviceType = type;
        }
        return type;
    }

    private static int detect(Context context) {
        FeatureInfo[] features = new FeatureInfo[0];
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return -1;
        }
        try {
            features = pm.getSystemAvailableFeatures();
        } catch (RuntimeException ignored) {
            // the package manager died: no features to read
        }
        int vendor = -1;
        for (FeatureInfo info : features) {
            String name = info == null ? null : info.name;
            for (int i = 0; name != null && i < VENDOR_PREFIXES.length && vendor == -1; i++) {
                if (name.startsWith(VENDOR_PREFIXES[i])) {
                    vendor = vendorType(name.substring(VENDOR_PREFIXES[i].length()));
                }
            }
        }
        if (vendor > 0) {
            return vendor;
        }
        for (FeatureInfo info : features) {
            String name = info == null ? null : info.name;
            for (int i = 0; name != null && i < ANDROID_PREFIXES.length; i++) {
                if (name.startsWith(ANDROID_PREFIXES[i])) {
                    int type = androidType(name.substring(ANDROID_PREFIXES[i].length()));
                    if (type != -1) {
                        return type;
                    }
                }
            }
        }
        int property = propertyType(characteristics());
        return property == -1 ? vendor : property;
    }

    private static int vendorType(String nick) {
        switch (nick) {
            case "handset": return 0;
            case "pad": return 1;
            case "watch": return 2;
            case "kidwatch": return 3;
            case "tv": return 4;
            case "mobiletv": return 5;
            case "glass": return 6;
            case "earphone": return 7;
            case "car": return 8;
            default: return -1;
        }
    }

    private static int androidType(String nick) {
        switch (nick) {
            case "watch": return 2;
            case "television":
            case "leanback": return 4;
            case "automotive": return 8;
            default: return -1;
        }
    }

    private static int propertyType(String characteristics) {
        if (characteristics == null || characteristics.isEmpty()) {
            return -1;
        }
        for (String c : characteristics.split(",", 10)) {
            switch (c) {
                case "default": return 0;
                case "tablet": return 1;
                case "watch": return 2;
                case "kidwatch": return 3;
                case "tv": return 4;
                case "mobiletv": return 5;
                case "car": return 8;
                default: break;
            }
        }
        return -1;
    }

    private static String characteristics() {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            return (String) props.getMethod("get", String.class).invoke(null, "ro.build.characteristics");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
