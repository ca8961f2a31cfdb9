/*
 * Static factory methods that fill request objects and HTTP-style header maps for the reporting
 * code. Device, app and version values come from StringCache, and resolved or fallback values come
 * from HaConfigManager. refreshToken updates the shared AuthCache and gives a ReportBuilder only
 * when the cache then holds a value. buildHeaders collects device id, a cached header value, a
 * fixed pair, the device model, the token and the data under keys assembled from char arrays.
 * Every literal key, tag and message is rebuilt by XOR on each call rather than stored.
 */
package com.huawei.hms.hatool;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestFactory {
    /**
     * type becomes the package name and chunk2 the tag, while the data field is chunk1 wrapped
     * between a 5-character prefix and a 3-character suffix.
     */
    public static EventBody createReportRequest(String appId, String type, String chunk1, String chunk2) {
        EventBody request = new EventBody();
        request.setAppId(appId);
        request.setDeviceId(StringCache.getDeviceId());
        request.setPackageName(type);
        request.setTag(chunk2);
        char[] prefixChars = new char[5];
        // Both constants share the same high 16 bits, so the XOR cancels them, and the char cast
        // keeps only the low 16 bits.
        prefixChars[2] = (char) (0xffff8ef7 ^ 0xffff8e84);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[3] ^ 5);
        prefixChars[0] = (char) (prefixChars[1] ^ 5);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x1a);
        // The prefix starts the buffer, so chunk1 is appended directly after it, and a null chunk1
        // is appended as the text "null" by StringBuffer.
        StringBuffer sb = new StringBuffer(new String(prefixChars).intern());
        sb.append(chunk1);
        // Suffix characters are chained from the first, so index 0 must be set before 1 and 2.
        char[] suffixChars = new char[3];
        suffixChars[0] = (char) (0xffffd73c ^ 0xffffd74d);
        suffixChars[1] = (char) (suffixChars[0] ^ 3);
        suffixChars[2] = (char) (suffixChars[0] ^ 5);
        sb.append(new String(suffixChars).intern());
        request.setData(sb.toString());
        return request;
    }

    /**
     * Only the app id is set, taken from HaConfigManager for the given event type and report tag.
     */
    public static EventRecord4 createConfigRequest(String eventType, String reportTag) {
        EventRecord4 request = new EventRecord4();
        request.setAppId(HaConfigManager.getInstance().resolveId(eventType, reportTag));
        return request;
    }

    /**
     * The content comes from HaConfigManager.getFallbackValue, called with reportTag before
     * eventType, which is the reverse of createConfigRequest.
     */
    public static AppEvent createEventRequest(String eventType, String reportTag, String tag) {
        AppEvent request = new AppEvent();
        request.setAppId(StringCache.getAppId());
        request.setVersion(StringCache.getVersion());
        request.setTag(tag);
        request.setContent(HaConfigManager.getInstance().getFallbackValue(reportTag, eventType));
        return request;
    }

    /**
     * Refreshes the shared AuthCache with token and data, then returns a ReportBuilder seeded with
     * the cache salt, or null when the cache value is still empty afterwards, so callers must
     * handle null.
     */
    protected static ReportBuilder refreshToken(String token, String data) {
        // A 41-character info message is assembled by chained XOR, each element derived from one
        // assigned earlier.
        char[] messageChars = new char[41];
        messageChars[21] = (char) (0x2a9a ^ 0x2aec);
        messageChars[26] = (char) (messageChars[21] ^ 0x19);
        messageChars[19] = (char) (messageChars[26] ^ 0x4f);
        messageChars[18] = (char) (messageChars[19] ^ 0x41);
        messageChars[3] = (char) (messageChars[26] ^ 0xa);
        messageChars[2] = (char) (messageChars[18] ^ 0xf);
        messageChars[20] = (char) (messageChars[26] ^ 0x2a);
        messageChars[25] = (char) (messageChars[21] ^ 0x3b);
        messageChars[6] = (char) (messageChars[25] ^ 0x39);
        messageChars[7] = (char) (messageChars[3] ^ 0);
        messageChars[12] = (char) (messageChars[25] ^ 0x22);
        messageChars[9] = (char) (messageChars[7] ^ 0x30);
        messageChars[4] = (char) (messageChars[18] ^ 0x13);
        messageChars[36] = (char) (messageChars[4] ^ 0);
        messageChars[0] = (char) (messageChars[12] ^ 8);
        messageChars[23] = (char) (messageChars[0] ^ 9);
        messageChars[27] = (char) (messageChars[36] ^ 0x16);
        messageChars[29] = (char) (messageChars[9] ^ 0x39);
        messageChars[33] = (char) (messageChars[27] ^ 0);
        messageChars[22] = (char) (messageChars[9] ^ 0x30);
        messageChars[5] = (char) (messageChars[33] ^ 5);
        messageChars[35] = (char) (messageChars[29] ^ 9);
        messageChars[11] = (char) (messageChars[21] ^ 0x1a);
        messageChars[39] = (char) (messageChars[4] ^ 1);
        messageChars[15] = (char) (messageChars[29] ^ 0x28);
        messageChars[8] = (char) (messageChars[33] ^ 0x44);
        messageChars[32] = (char) (messageChars[21] ^ 0x18);
        messageChars[1] = (char) (messageChars[25] ^ 0x28);
        messageChars[10] = (char) (messageChars[4] ^ 2);
        messageChars[14] = (char) (messageChars[33] ^ 0);
        messageChars[16] = (char) (messageChars[9] ^ 0x34);
        messageChars[17] = (char) (messageChars[33] ^ 0x10);
        messageChars[24] = (char) (messageChars[26] ^ 0x1b);
        messageChars[38] = (char) (messageChars[12] ^ 0xe);
        messageChars[34] = (char) (messageChars[35] ^ 9);
        messageChars[40] = (char) (messageChars[17] ^ 0x11);
        messageChars[30] = (char) (messageChars[25] ^ 5);
        messageChars[28] = (char) (messageChars[32] ^ 0xb);
        messageChars[37] = (char) (messageChars[0] ^ 0x25);
        messageChars[31] = (char) (messageChars[27] ^ 5);
        messageChars[13] = (char) (messageChars[29] ^ 0xd);
        String message = new String(messageChars).intern();
        // The 6-character log tag is shared by the info and debug messages in this method.
        char[] tagChars = new char[6];
        tagChars[3] = (char) (0xffff821c ^ 0xffff824f);
        tagChars[5] = (char) (tagChars[3] ^ 0x38);
        tagChars[2] = (char) (tagChars[3] ^ 0x20);
        tagChars[4] = (char) (tagChars[2] ^ 0x17);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        tagChars[0] = (char) (tagChars[3] ^ 0x3b);
        String tag = new String(tagChars).intern();
        Logger2.logInfo(tag, message);
        // The refresh runs on every call, before the empty check, so the check sees the cache
        // state after this refresh.
        AuthCache.getInstance().refresh(token, data);
        // TextUtils.isEmpty treats both null and "" as empty, so either leads to the null return.
        if (TextUtils.isEmpty(AuthCache.getInstance().getValue())) {
            // A 21-character debug message is logged only on the failure path.
            char[] failureChars = new char[21];
            failureChars[17] = (char) (0xffffb45c ^ 0xffffb431);
            failureChars[2] = (char) (failureChars[17] ^ 8);
            failureChars[4] = (char) (failureChars[2] ^ 0x11);
            failureChars[15] = (char) (failureChars[2] ^ 0x45);
            failureChars[9] = (char) (failureChars[15] ^ 0x46);
            failureChars[0] = (char) (failureChars[2] ^ 0);
            failureChars[5] = (char) (failureChars[4] ^ 0x54);
            failureChars[18] = (char) (failureChars[17] ^ 0x1d);
            failureChars[11] = (char) (failureChars[15] ^ 0x52);
            failureChars[8] = (char) (failureChars[15] ^ 0x49);
            failureChars[20] = (char) (failureChars[17] ^ 0x14);
            failureChars[13] = (char) (failureChars[0] ^ 0xc);
            failureChars[19] = (char) (failureChars[0] ^ 0x11);
            failureChars[14] = (char) (failureChars[8] ^ 0x1a);
            failureChars[6] = (char) (failureChars[18] ^ 0x13);
            failureChars[10] = (char) (failureChars[19] ^ 0x11);
            failureChars[12] = (char) (failureChars[14] ^ 0x53);
            failureChars[3] = (char) (failureChars[12] ^ 0x4e);
            failureChars[1] = (char) (failureChars[9] ^ 0x10);
            failureChars[7] = (char) (failureChars[14] ^ 0x1b);
            failureChars[16] = (char) (failureChars[11] ^ 0x17);
            Logger2.logDebug(tag, new String(failureChars).intern());
            return null;
        } else {
            // The builder takes the salt, not the value that was checked, so both must come from
            // the same refresh.
            return new ReportBuilder(AuthCache.getInstance().getSalt());
        }
    }

    /**
     * Returns a new HashMap on each call; iteration order is not defined, and null values such as
     * a missing token or data are stored as they are.
     */
    protected static Map<String, String> buildHeaders(String token, String data) {
        Map<String, String> headers = new HashMap<>();
        // The device id is read before its key is built and is stored under a 6-character key.
        String deviceId = StringCache.getDeviceId();
        char[] deviceIdKeyChars = new char[6];
        deviceIdKeyChars[2] = (char) (0xffff839e ^ 0xffff83ee);
        deviceIdKeyChars[1] = (char) (deviceIdKeyChars[2] ^ 0);
        deviceIdKeyChars[3] = (char) (deviceIdKeyChars[1] ^ 0x5d);
        deviceIdKeyChars[4] = (char) (deviceIdKeyChars[1] ^ 0x39);
        deviceIdKeyChars[0] = (char) (deviceIdKeyChars[4] ^ 8);
        deviceIdKeyChars[5] = (char) (deviceIdKeyChars[2] ^ 0x14);
        headers.put(new String(deviceIdKeyChars).intern(), deviceId);
        // The cached header value goes under a 7-character key.
        String headerValue = StringCache.getHeaderValue();
        char[] headerValueKeyChars = new char[7];
        headerValueKeyChars[0] = (char) (0xffffd4fd ^ 0xffffd4bc);
        headerValueKeyChars[1] = (char) (headerValueKeyChars[0] ^ 0x31);
        headerValueKeyChars[4] = (char) (headerValueKeyChars[0] ^ 0x17);
        headerValueKeyChars[3] = (char) (headerValueKeyChars[1] ^ 0x5d);
        headerValueKeyChars[6] = (char) (headerValueKeyChars[4] ^ 0x24);
        headerValueKeyChars[5] = (char) (headerValueKeyChars[6] ^ 0x17);
        headerValueKeyChars[2] = (char) (headerValueKeyChars[6] ^ 2);
        headers.put(new String(headerValueKeyChars).intern(), headerValue);
        // Both key and value of this entry are fixed strings rebuilt on each call, so this header
        // does not depend on the arguments.
        char[] constantKeyChars = new char[8];
        constantKeyChars[3] = (char) (0xffffd8a0 ^ 0xffffd88d);
        constantKeyChars[0] = (char) (constantKeyChars[3] ^ 0x7e);
        constantKeyChars[1] = (char) (constantKeyChars[0] ^ 0x37);
        constantKeyChars[6] = (char) (constantKeyChars[1] ^ 9);
        constantKeyChars[5] = (char) (constantKeyChars[6] ^ 0xc);
        constantKeyChars[7] = (char) (constantKeyChars[6] ^ 8);
        constantKeyChars[2] = (char) (constantKeyChars[6] ^ 6);
        constantKeyChars[4] = (char) (constantKeyChars[2] ^ 0x25);
        String constantKey = new String(constantKeyChars).intern();
        char[] constantValueChars = new char[11];
        constantValueChars[3] = (char) (0x5966 ^ 0x5908);
        constantValueChars[6] = (char) (constantValueChars[3] ^ 0x17);
        constantValueChars[0] = (char) (constantValueChars[6] ^ 0x11);
        constantValueChars[9] = (char) (constantValueChars[3] ^ 0xd);
        constantValueChars[1] = (char) (constantValueChars[6] ^ 0x10);
        constantValueChars[8] = (char) (constantValueChars[3] ^ 7);
        constantValueChars[5] = (char) (constantValueChars[3] ^ 2);
        constantValueChars[7] = (char) (constantValueChars[8] ^ 0x1d);
        constantValueChars[2] = (char) (constantValueChars[9] ^ 2);
        constantValueChars[10] = (char) (constantValueChars[3] ^ 0x1d);
        constantValueChars[4] = (char) (constantValueChars[6] ^ 0x18);
        headers.put(constantKey, new String(constantValueChars).intern());
        // The 7-character key built here pairs with the 9-character value from decodeChunk.
        char[] chunkKeyChars = new char[7];
        chunkKeyChars[6] = (char) (0xffffed01 ^ 0xffffed73);
        chunkKeyChars[1] = (char) (chunkKeyChars[6] ^ 0x16);
        chunkKeyChars[4] = (char) (chunkKeyChars[1] ^ 0x32);
        chunkKeyChars[0] = (char) (chunkKeyChars[6] ^ 0x21);
        chunkKeyChars[5] = (char) (chunkKeyChars[6] ^ 0x17);
        chunkKeyChars[2] = (char) (chunkKeyChars[0] ^ 0x38);
        chunkKeyChars[3] = (char) (chunkKeyChars[0] ^ 0x7e);
        String chunkKey = new String(chunkKeyChars).intern();
        // The key expression is evaluated at call time and passed to decodeChunk as one int.
        char[] chunkValueChars = decodeChunk(-1 - 620179806 ^ 0xa82ddaa1);
        headers.put(chunkKey, new String(chunkValueChars).intern());
        // Build.MODEL is the platform device model string, sent under an 11-character key.
        String model = Build.MODEL;
        char[] modelKeyChars = new char[11];
        modelKeyChars[10] = (char) (0xffff9abe ^ 0xffff9adb);
        modelKeyChars[9] = (char) (modelKeyChars[10] ^ 0x15);
        modelKeyChars[2] = (char) (modelKeyChars[10] ^ 0x13);
        modelKeyChars[3] = (char) (modelKeyChars[9] ^ 0x19);
        modelKeyChars[0] = (char) (modelKeyChars[3] ^ 0x2d);
        modelKeyChars[6] = (char) (modelKeyChars[10] ^ 0x48);
        modelKeyChars[1] = (char) (modelKeyChars[6] ^ 0x48);
        modelKeyChars[8] = (char) (modelKeyChars[0] ^ 0x3d);
        modelKeyChars[5] = (char) (modelKeyChars[6] ^ 0x48);
        modelKeyChars[4] = (char) (modelKeyChars[2] ^ 0x15);
        modelKeyChars[7] = (char) (modelKeyChars[10] ^ 0x31);
        headers.put(new String(modelKeyChars).intern(), model);
        // The caller's token is sent unchanged under a 10-character key.
        char[] tokenKeyChars = new char[10];
        tokenKeyChars[5] = (char) (0xffff8e23 ^ 0xffff8e40);
        tokenKeyChars[6] = (char) (tokenKeyChars[5] ^ 6);
        tokenKeyChars[8] = (char) (tokenKeyChars[6] ^ 4);
        tokenKeyChars[9] = (char) (tokenKeyChars[5] ^ 4);
        tokenKeyChars[7] = (char) (tokenKeyChars[8] ^ 0x15);
        tokenKeyChars[3] = (char) (tokenKeyChars[7] ^ 2);
        tokenKeyChars[2] = (char) (tokenKeyChars[6] ^ 0x17);
        tokenKeyChars[1] = (char) (tokenKeyChars[5] ^ 6);
        tokenKeyChars[4] = (char) (tokenKeyChars[8] ^ 8);
        tokenKeyChars[0] = (char) (tokenKeyChars[3] ^ 5);
        headers.put(new String(tokenKeyChars).intern(), token);
        // data is passed as the single format argument to Logger2.logFormat, so the 23-character
        // format string is expected to use exactly one argument.
        Object[] logArgs = new Object[]{data};
        char[] logTagChars = new char[6];
        logTagChars[0] = (char) (0xffffff0f ^ 0xffffff67);
        logTagChars[3] = (char) (logTagChars[0] ^ 0x3b);
        logTagChars[2] = (char) (logTagChars[0] ^ 0x1b);
        logTagChars[5] = (char) (logTagChars[2] ^ 0x18);
        logTagChars[4] = (char) (logTagChars[5] ^ 0xf);
        logTagChars[1] = (char) (logTagChars[0] ^ 5);
        String logTag = new String(logTagChars).intern();
        char[] logFormatChars = new char[23];
        logFormatChars[1] = (char) (0xffffacda ^ 0xffffacbf);
        logFormatChars[2] = (char) (logFormatChars[1] ^ 0xb);
        logFormatChars[22] = (char) (logFormatChars[2] ^ 0x1d);
        logFormatChars[3] = (char) (logFormatChars[22] ^ 0x17);
        logFormatChars[18] = (char) (logFormatChars[1] ^ 0x45);
        logFormatChars[9] = (char) (logFormatChars[1] ^ 0x37);
        logFormatChars[8] = (char) (logFormatChars[22] ^ 0x53);
        logFormatChars[13] = (char) (logFormatChars[22] ^ 0x16);
        logFormatChars[5] = (char) (logFormatChars[13] ^ 4);
        logFormatChars[19] = (char) (logFormatChars[9] ^ 0x68);
        logFormatChars[11] = (char) (logFormatChars[1] ^ 0x14);
        logFormatChars[7] = (char) (logFormatChars[1] ^ 4);
        logFormatChars[4] = (char) (logFormatChars[11] ^ 0x35);
        logFormatChars[17] = (char) (logFormatChars[7] ^ 5);
        logFormatChars[20] = (char) (logFormatChars[13] ^ 0x45);
        logFormatChars[16] = (char) (logFormatChars[8] ^ 0x69);
        logFormatChars[0] = (char) (logFormatChars[13] ^ 0x16);
        logFormatChars[14] = (char) (logFormatChars[8] ^ 0x53);
        logFormatChars[15] = (char) (logFormatChars[1] ^ 0x11);
        logFormatChars[12] = (char) (logFormatChars[15] ^ 1);
        logFormatChars[6] = (char) (logFormatChars[22] ^ 7);
        logFormatChars[21] = (char) (logFormatChars[17] ^ 0x41);
        logFormatChars[10] = (char) (logFormatChars[18] ^ 0x45);
        Logger2.logFormat(logTag, new String(logFormatChars).intern(), logArgs);
        // data is also stored in the map, under its own 10-character key.
        char[] dataKeyChars = new char[10];
        dataKeyChars[5] = (char) (0xffffbc49 ^ 0xffffbc3a);
        dataKeyChars[6] = (char) (dataKeyChars[5] ^ 7);
        dataKeyChars[3] = (char) (dataKeyChars[5] ^ 6);
        dataKeyChars[0] = (char) (dataKeyChars[5] ^ 0x21);
        dataKeyChars[2] = (char) (dataKeyChars[6] ^ 5);
        dataKeyChars[1] = (char) (dataKeyChars[0] ^ 0x37);
        dataKeyChars[8] = (char) (dataKeyChars[1] ^ 0x2c);
        dataKeyChars[7] = (char) (dataKeyChars[1] ^ 0x48);
        dataKeyChars[4] = (char) (dataKeyChars[2] ^ 0x14);
        dataKeyChars[9] = (char) (dataKeyChars[5] ^ 0x17);
        headers.put(new String(dataKeyChars).intern(), data);
        return headers;
    }

    /**
     * Builds a 9-character value by chained XOR from one key-derived element; the assignment order
     * must be kept, since each element reads one set earlier.
     */
    private static char[] decodeChunk(int key) {
        char[] chars = new char[9];
        chars[6] = (char)(5171 ^ key);
        chars[8] = (char)(chars[6] ^ 7);
        chars[1] = (char)(chars[8] ^ 26);
        chars[3] = (char)(chars[1] ^ 0);
        chars[5] = (char)(chars[6] ^ 29);
        chars[2] = (char)(chars[5] ^ 28);
        chars[0] = (char)(chars[1] ^ 28);
        chars[4] = (char)(chars[2] ^ 2);
        chars[7] = (char)(chars[2] ^ 3);
        return chars;
    }
}
