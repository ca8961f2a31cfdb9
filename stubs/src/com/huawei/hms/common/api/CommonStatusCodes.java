package com.huawei.hms.common.api;

/**
 * Stand-in for Huawei HMS CommonStatusCodes: the text of a status code, for the Status an ApiException carries. It has no
 * table of the SDK's codes: every code reads as unknown, with its number.
 */
public class CommonStatusCodes {
    public static String getStatusCodeString(int statusCode) {
        return "unknown status code: " + statusCode;
    }
}
