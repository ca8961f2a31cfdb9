package com.huawei.hms.framework.common;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/** Stand-in for Huawei HMS StringUtils: string helpers of the network framework. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Masks every second character so that logged values are not readable in full. */
    public static String anonymizeMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return msg;
        }
        char[] chars = msg.toCharArray();
        for (int i = 1; i < chars.length; i += 2) {
            chars[i] = '*';
        }
        return new String(chars);
    }

    public static String byte2Str(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] getBytes(String str) {
        return str == null ? new byte[0] : str.getBytes(StandardCharsets.UTF_8);
    }
}
