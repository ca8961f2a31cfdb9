package com.huawei.hms.support.log.common;

/** Stand-in for HMS base's Base64 helper (not served): decodes standard Base64 text. */
public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
