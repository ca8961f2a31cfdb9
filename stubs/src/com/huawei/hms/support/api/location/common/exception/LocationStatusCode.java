package com.huawei.hms.support.api.location.common.exception;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Huawei HMS LocationStatusCode: the location kit status codes and their texts. */
public final class LocationStatusCode {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 10000;
    public static final int PARAM_ERROR_EMPTY = 10101;
    public static final int PARAM_ERROR_INVALID = 10102;
    public static final int LOCATION_SETTINGS_NOT_SATISFIED = 10301;
    public static final int PERMISSION_DENIED = 10803;
    public static final int ARGUMENTS_EMPTY = 10801;
    public static final int ARGUMENTS_INVALID = 10802;
    public static final int ACTIVITY_RECOGNITION_PERMISSION_DENIED = 10804;

    private static final Map<Integer, String> TEXTS = new HashMap<>();

    static {
        TEXTS.put(SUCCESS, "SUCCESS");
        TEXTS.put(INTERNAL_ERROR, "INTERNAL_ERROR");
        TEXTS.put(PARAM_ERROR_EMPTY, "PARAM_ERROR_EMPTY");
        TEXTS.put(PARAM_ERROR_INVALID, "PARAM_ERROR_INVALID");
        TEXTS.put(LOCATION_SETTINGS_NOT_SATISFIED, "LOCATION_SETTINGS_NOT_SATISFIED");
        TEXTS.put(ARGUMENTS_EMPTY, "ARGUMENTS_EMPTY");
        TEXTS.put(ARGUMENTS_INVALID, "ARGUMENTS_INVALID");
        TEXTS.put(PERMISSION_DENIED, "PERMISSION_DENIED");
        TEXTS.put(ACTIVITY_RECOGNITION_PERMISSION_DENIED, "ACTIVITY_RECOGNITION_PERMISSION_DENIED");
    }

    private LocationStatusCode() {
    }

    public static String getStatusCodeString(int code) {
        String text = TEXTS.get(code);
        return text != null ? text : "unknown status code: " + code;
    }
}
