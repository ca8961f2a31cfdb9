package com.huawei.hms.kit.awareness;

/**
 * Stand-in for Huawei HMS Awareness Kit's AwarenessStatusCodes: the text for a status code of an
 * awareness call. The kit's own table is not available here, so 0 reads as success and every other
 * code as an unknown error naming the code.
 */
public final class AwarenessStatusCodes {
    public static final int SUCCESS = 0;

    private AwarenessStatusCodes() {
    }

    public static String getMessage(int statusCode) {
        if (statusCode == SUCCESS) {
            return "success";
        }
        return "unknown status code " + statusCode;
    }
}
