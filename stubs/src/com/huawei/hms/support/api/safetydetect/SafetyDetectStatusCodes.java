package com.huawei.hms.support.api.safetydetect;

/**
 * Stand-in for Safety Detect's SafetyDetectStatusCodes (not served): the text of a status code. The
 * kit's own texts are Huawei's and not in the app; each code gets the SDK's fallback text.
 */
public final class SafetyDetectStatusCodes {
    private SafetyDetectStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        return "unknown status code: " + statusCode;
    }
}
