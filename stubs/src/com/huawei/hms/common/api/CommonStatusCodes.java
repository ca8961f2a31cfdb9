package com.huawei.hms.common.api;

/** Stand-in for Huawei HMS CommonStatusCodes: the text of a status code, for the Status an ApiException carries. */
public class CommonStatusCodes {
    public static String getStatusCodeString(int statusCode) {
        return "unknown status code: " + statusCode;
    }
}
