/*
 * Reads and writes single fields of an AnalyticsConfig found in two steps: the first argument
 * picks a HandlerRouter from the RouterRegistry singleton, and the second names the config that
 * router resolves. Every public method calls getConfig with the same pair, then reads one field
 * or, in setLong, writes one. When either step finds nothing, readers return a fixed default
 * (empty string, null map, 10, 7, 0, true or false) and setLong does nothing. No state is kept
 * here, so calls may come in any order.
 */
package com.huawei.hms.hatool;

import java.util.Map;

public abstract class ConfigAccessor {
    /**
     * Returns null when no router is registered for the first argument, and every caller turns
     * that null into its default. Otherwise the second argument is compared with a fixed
     * seven-character string. On a match it is never passed to the router; two fixed keys are
     * resolved instead. Any other value goes to resolve unchanged.
     */
    private static AnalyticsConfig getConfig(String string, String string2) {
        HandlerRouter handlerRouter = RouterRegistry.getInstance().getRouter(string);
        if (handlerRouter != null) {
            // Each character is derived by XOR from the seed at index 0 or from one set earlier,
            // so the order of these assignments matters, not the index order.
            char[] arrc = new char[7];
            arrc[0] = (char) (0x3481 ^ 0x34e0);
            arrc[5] = (char) (arrc[0] ^ 0x11);
            arrc[1] = (char) (arrc[0] ^ 0xd);
            arrc[6] = (char) (arrc[1] ^ 9);
            arrc[4] = (char) (arrc[6] ^ 0x1c);
            arrc[2] = (char) (arrc[6] ^ 9);
            arrc[3] = (char) (arrc[5] ^ 4);
            // equals compares contents, so intern does not change the outcome; a null second
            // argument never matches and falls through to the plain resolve below.
            if (new String(arrc).intern().equals(string2)) {
                // For this type the first key is looked up, the second one is the fallback.
                char[] arrc2 = new char[4];
                arrc2[1] = (char) (0x5e2b ^ 0x5e5b);
                arrc2[2] = (char) (arrc2[1] ^ 0x15);
                arrc2[0] = (char) (arrc2[1] ^ 0x1f);
                arrc2[3] = (char) (arrc2[2] ^ 0x17);
                String string3 = new String(arrc2).intern();
                AnalyticsConfig analyticsConfig = handlerRouter.resolve(string3);
                // Only a null result brings in the second fixed key; a non-null config from the
                // first key is returned even if its fields are empty.
                if (analyticsConfig == null) {
                    char[] arrc3 = new char[5];
                    arrc3[1] = (char) (0xffffae1e ^ 0xffffae7f);
                    arrc3[0] = (char) (arrc3[1] ^ 0xc);
                    arrc3[4] = (char) (arrc3[0] ^ 0x19);
                    arrc3[2] = (char) (arrc3[1] ^ 8);
                    arrc3[3] = (char) (arrc3[1] ^ 0xf);
                    String string4 = new String(arrc3).intern();
                    analyticsConfig = handlerRouter.resolve(string4);
                }
                return analyticsConfig;
            }
            return handlerRouter.resolve(string2);
        }
        return null;
    }

    public static int getCount(String string, String string2) {
        // Falls back to 10 when no config is found; otherwise getMaxBatchSize is returned with no
        // range check.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getMaxBatchSize();
        }
        return 10;
    }

    public static String getDetail(String string, String string2) {
        String string3;
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getDeviceId();
        }
        // An empty char array gives the empty string, the default every string getter here
        // returns, so a missing config and a stored empty value look the same to callers.
        char[] arrc = new char[]{};
        string3 = new String(arrc).intern();
        return string3;
    }

    public static Map<String, String> getMap(String string, String string2) {
        // Unlike the string getters, a missing config yields null here, so callers must null-check
        // before using the map.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getExtras();
        }
        return null;
    }

    public static String getName(String string, String string2) {
        String string3;
        // Returns getAppId, or the empty string when no config exists.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getAppId();
        }
        char[] arrc = new char[]{};
        string3 = new String(arrc).intern();
        return string3;
    }

    public static String getKey(String string, String string2) {
        String string3;
        // Returns getAppVersion, or the empty string when no config exists.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getAppVersion();
        }
        char[] arrc = new char[]{};
        string3 = new String(arrc).intern();
        return string3;
    }

    public static String getPath(String string, String string2) {
        String string3;
        // Returns getSdkVersion, or the empty string when no config exists.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getSdkVersion();
        }
        char[] arrc = new char[]{};
        string3 = new String(arrc).intern();
        return string3;
    }

    public static String getText(String string, String string2) {
        String string3;
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getAppKey();
        }
        char[] arrc = new char[]{};
        string3 = new String(arrc).intern();
        return string3;
    }

    public static String getTag(String string, String string2) {
        String string3;
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getChannel();
        }
        char[] arrc = new char[]{};
        string3 = new String(arrc).intern();
        return string3;
    }

    public static int getType(String string, String string2) {
        // Falls back to 7 when no config is found.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getRetryCount();
        }
        return 7;
    }

    public static String getLabel(String string, String string2) {
        String string3;
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.getServiceTag();
        }
        char[] arrc = new char[]{};
        string3 = new String(arrc).intern();
        return string3;
    }

    public static long getLong(String string, String string2) {
        long l;
        // Falls back to 0; pairs with setLong, which writes the same field on the same config.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            l = analyticsConfig.getLastReportTime();
            return l;
        }
        l = 0;
        return l;
    }

    public static boolean isEnabled(String string, String string2) {
        // Defaults to true when no config exists, as does isReportAllowed below.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.isEncryptEnabled();
        }
        return true;
    }

    public static boolean isReportAllowed(String string, String string2) {
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.isCompressEnabled();
        }
        return true;
    }

    public static boolean isSwitchOn(String string, String string2) {
        // Defaults to false, the only boolean getter here whose fallback is false.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            return analyticsConfig.isDebugEnabled();
        }
        return false;
    }

    public static void setLong(String string, String string2, long l) {
        // Writes only into an existing config: with no router or config the value is dropped, and
        // a later getLong with the same pair still returns 0.
        AnalyticsConfig analyticsConfig = ConfigAccessor.getConfig(string, string2);
        if (analyticsConfig != null) {
            analyticsConfig.setLastReportTime(l);
        }
    }
}
