/*
 * Turns the outcome of one HTTP exchange into the values a caller needs: a result status, an error
 * code, the result JSON text, a cache expiry time, a response tag and a retry delay. The
 * constructor that takes a status code runs parse, which reads selected headers (only for codes
 * 200, 304 and 503) and then the body, and each step writes its own fields. The constructor that
 * takes an exception skips parsing, so every parsed field keeps its default. Headers are flattened
 * into a map with one value per name before lookup, and every header and JSON key name is
 * assembled at run time from a char array. Start time, end time and name are never set by parsing;
 * callers fill them in through the public setters and read them back later.
 */
package com.huawei.hms.framework.network.grs.request;

import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one response or one failure. All parsing happens inside the first constructor, so an
 * instance's parsed fields are final in practice once construction returns, apart from the public
 * setters.
 */
public class KeyHolder {
    /**
     * Passed as the tag to every Logger call in this class.
     */
    private static final String TAG = "d";
    private long startTime;
    private long endTime;
    private String result;
    private String name;
    /**
     * Stays 2 unless parseBody sets another value. parseBody can set 1, 0, 2 or -1, and the
     * exception constructor leaves 2 in place.
     */
    private int resultStatus = 2;
    /**
     * Stays 9001 unless a failing body carries its own error code. parseBody also falls back to
     * 9001 when the body has no error-code key.
     */
    private int errorCode = 9001;
    /**
     * Holds an absolute expiry time in epoch milliseconds, written as a decimal string. It stays
     * empty when headers are never parsed, for example for codes other than 200 and 304 or when
     * the header map is empty.
     */
    private String cacheExpireTime = "";
    /**
     * Holds a delay in milliseconds. Only a 503 response with a numeric header value sets it to
     * something other than zero.
     */
    private long retryAfter = 0L;
    /**
     * Stays empty unless a 200 or 304 response carries a non-empty value for the tag header.
     */
    private String responseTag = "";
    /**
     * Holds the HTTP status code. The exception constructor sets it to 0, so isSuccess,
     * isNotModified and isServiceUnavailable all return false for a failed request.
     */
    private int code;
    /**
     * Can hold several values per header name. getHeaderMap keeps only the last value of each
     * list.
     */
    private Map<String, List<String>> headers;
    /**
     * Holds the raw response bytes. parseBody decodes them as JSON text, but only when the code is
     * 200.
     */
    private byte[] body;
    private long elapsedTime;
    /**
     * Set only by the exception constructor. It stays null for any holder built from a response.
     */
    private Exception exception;

    /**
     * Stores the response and then parses it immediately, so callers can read the getters as soon
     * as construction finishes. A null body makes ByteBuffer.wrap throw before any parsing takes
     * place.
     */
    public KeyHolder(int code, Map<String, List<String>> headers, byte[] body, long elapsedTime) {
        this.code = code;
        this.headers = headers;
        // ByteBuffer.wrap keeps the given array as its backing array, and array() returns that
        // same array. The field therefore refers to the caller's byte array itself.
        this.body = ByteBuffer.wrap(body).array();
        this.elapsedTime = elapsedTime;
        // Must run after code, headers and body are assigned, because the parse steps read all
        // three fields.
        parse();
    }

    /**
     * Records a request that failed before any response arrived. No parsing is done, so
     * resultStatus stays 2, errorCode stays 9001 and cacheExpireTime stays empty.
     */
    public KeyHolder(Exception exception, long elapsedTime) {
        this.code = 0;
        this.exception = exception;
        this.elapsedTime = elapsedTime;
    }

    /**
     * Copies one header's value into responseTag. If the header is missing or empty, it only
     * writes an info log line and leaves responseTag as it was.
     */
    private void parseResponseTag(Map<String, String> map) {
        char[] cs = new char[4];
        cs[0] = (char) (0x68ed ^ 0x68a8);
        cs[1] = (char) (cs[0] ^ 0x11);
        cs[3] = (char) (cs[1] ^ 0x33);
        cs[2] = (char) (cs[1] ^ 0x35);
        // This is the header name to look up. The lookup in the map is case-sensitive, so the name
        // must match the key exactly as the headers delivered it.
        String s = new String(cs).intern();
        if (map.containsKey(s)) {
            String s2 = map.get(s);
            // An empty value counts the same as a missing header: both leave responseTag empty.
            if (!TextUtils.isEmpty(s2)) {
                char[] cs1 = new char[28];
                cs1[21] = (char) (0xfffff781 ^ 0xfffff7a1);
                cs1[11] = (char) (cs1[21] ^ 0);
                cs1[14] = (char) (cs1[21] ^ 0x41);
                cs1[16] = (char) (cs1[11] ^ 0);
                cs1[8] = (char) (cs1[21] ^ 0x47);
                cs1[26] = (char) (cs1[14] ^ 4);
                cs1[13] = (char) (cs1[11] ^ 0x54);
                cs1[22] = (char) (cs1[8] ^ 0x14);
                cs1[12] = (char) (cs1[13] ^ 0x31);
                cs1[10] = (char) (cs1[21] ^ 0x54);
                cs1[27] = (char) (cs1[12] ^ 0x37);
                cs1[24] = (char) (cs1[21] ^ 0x52);
                cs1[5] = (char) (cs1[14] ^ 0x12);
                cs1[15] = (char) (cs1[8] ^ 0);
                cs1[19] = (char) (cs1[24] ^ 0x1d);
                cs1[6] = (char) (cs1[16] ^ 0x53);
                cs1[0] = (char) (cs1[27] ^ 1);
                cs1[2] = (char) (cs1[11] ^ 0x43);
                cs1[1] = (char) (cs1[6] ^ 6);
                cs1[17] = (char) (cs1[26] ^ 3);
                cs1[4] = (char) (cs1[0] ^ 0x16);
                cs1[3] = (char) (cs1[27] ^ 0x11);
                cs1[18] = (char) (cs1[4] ^ 0x17);
                cs1[25] = (char) (cs1[14] ^ 0x17);
                cs1[7] = (char) (cs1[4] ^ 0x45);
                cs1[23] = (char) (cs1[2] ^ 6);
                cs1[20] = (char) (cs1[17] ^ 0xb);
                cs1[9] = (char) (cs1[25] ^ 0x13);
                Logger.i(TAG, new String(cs1).intern());
                // Returns at once so the log line for an empty value below does not also run.
                setResponseTag(s2);
                return;
            }
            // Reached when the header is present but its value is empty.
            char[] cs1 = new char[32];
            cs1[15] = (char) (0x65ba ^ 0x65db);
            cs1[22] = (char) (cs1[15] ^ 6);
            cs1[29] = (char) (cs1[15] ^ 0x11);
            cs1[3] = (char) (cs1[22] ^ 0x47);
            cs1[6] = (char) (cs1[15] ^ 0x12);
            cs1[11] = (char) (cs1[22] ^ 2);
            cs1[24] = (char) (cs1[11] ^ 0xc);
            cs1[14] = (char) (cs1[29] ^ 0x15);
            cs1[1] = (char) (cs1[11] ^ 0xd);
            cs1[7] = (char) (cs1[15] ^ 0x11);
            cs1[9] = (char) (cs1[15] ^ 0xf);
            cs1[20] = (char) (cs1[7] ^ 4);
            cs1[21] = (char) (cs1[7] ^ 0x11);
            cs1[28] = (char) (cs1[29] ^ 0x1d);
            cs1[8] = (char) (cs1[11] ^ 0xa);
            cs1[23] = (char) (cs1[15] ^ 0x41);
            cs1[17] = (char) (cs1[8] ^ 0x1c);
            cs1[26] = (char) (cs1[7] ^ 0x50);
            cs1[25] = (char) (cs1[26] ^ 0x53);
            cs1[18] = (char) (cs1[28] ^ 0x4d);
            cs1[2] = (char) (cs1[3] ^ 0x45);
            cs1[10] = (char) (cs1[29] ^ 3);
            cs1[0] = (char) (cs1[6] ^ 0x27);
            cs1[5] = (char) (cs1[2] ^ 0);
            cs1[16] = (char) (cs1[3] ^ 0x44);
            cs1[27] = (char) (cs1[14] ^ 0x20);
            cs1[31] = (char) (cs1[27] ^ 0x3c);
            cs1[4] = (char) (cs1[17] ^ 0x21);
            cs1[19] = (char) (cs1[20] ^ 0x31);
            cs1[13] = (char) (cs1[17] ^ 0x3b);
            cs1[30] = (char) (cs1[24] ^ 0x1d);
            cs1[12] = (char) (cs1[2] ^ 0x45);
            Logger.i(TAG, new String(cs1).intern());
        } else {
            // Reached when the header is absent from the map.
            char[] cs1 = new char[27];
            cs1[25] = (char) (0x31a3 ^ 0x31c2);
            cs1[11] = (char) (cs1[25] ^ 0);
            cs1[2] = (char) (cs1[11] ^ 0x12);
            cs1[10] = (char) (cs1[2] ^ 0x16);
            cs1[4] = (char) (cs1[10] ^ 0xa);
            cs1[21] = (char) (cs1[11] ^ 0x15);
            cs1[7] = (char) (cs1[2] ^ 0x16);
            cs1[1] = (char) (cs1[21] ^ 0x11);
            cs1[24] = (char) (cs1[4] ^ 0x1b);
            cs1[15] = (char) (cs1[1] ^ 0xd);
            cs1[9] = (char) (cs1[7] ^ 0x2d);
            cs1[23] = (char) (cs1[10] ^ 0x20);
            cs1[3] = (char) (cs1[2] ^ 3);
            cs1[22] = (char) (cs1[24] ^ 0x54);
            cs1[16] = (char) (cs1[2] ^ 0x12);
            cs1[5] = (char) (cs1[23] ^ 0x2b);
            cs1[18] = (char) (cs1[2] ^ 0x53);
            cs1[13] = (char) (cs1[16] ^ 0x12);
            cs1[20] = (char) (cs1[4] ^ 0);
            cs1[26] = (char) (cs1[23] ^ 0x22);
            cs1[14] = (char) (cs1[18] ^ 0);
            cs1[6] = (char) (cs1[10] ^ 0x16);
            cs1[0] = (char) (cs1[11] ^ 0x33);
            cs1[19] = (char) (cs1[10] ^ 0xb);
            cs1[12] = (char) (cs1[13] ^ 0x17);
            cs1[17] = (char) (cs1[12] ^ 0x17);
            cs1[8] = (char) (cs1[21] ^ 0x54);
            Logger.i(TAG, new String(cs1).intern());
        }
    }

    private void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Works out how many seconds the response may be cached and stores now plus that time as the
     * expiry. The first header has priority. If it is present and non-empty, the number after a
     * marker inside its value gives the seconds. Only when that header is absent does a date
     * header give the lifetime, measured against an optional reference date header or against the
     * current time. A failed parse gives 0 seconds, which then becomes the one-day default.
     */
    private void parseCacheExpireTime(Map<String, String> map) {
        char[] cs = new char[13];
        cs[1] = (char) (0xffffc1ca ^ 0xffffc1ab);
        cs[5] = (char) (cs[1] ^ 0x4c);
        cs[3] = (char) (cs[1] ^ 9);
        cs[2] = (char) (cs[1] ^ 2);
        cs[9] = (char) (cs[5] ^ 0x59);
        cs[4] = (char) (cs[1] ^ 4);
        cs[0] = (char) (cs[1] ^ 0x22);
        cs[8] = (char) (cs[3] ^ 6);
        cs[10] = (char) (cs[0] ^ 0x31);
        cs[11] = (char) (cs[9] ^ 0x1b);
        cs[12] = (char) (cs[8] ^ 2);
        cs[6] = (char) (cs[9] ^ 0x37);
        cs[7] = (char) (cs[8] ^ 1);
        // This is the first-priority header name. If the header is present, the date headers below
        // are never consulted, even when its value holds no usable number.
        String s = new String(cs).intern();
        // Holds the lifetime in seconds. It stays 0 on every path that finds no usable value, and
        // 0 later selects the one-day default.
        long l = 0L;
        if (map.containsKey(s)) {
            String s1 = map.get(s);
            // If the value is empty or null, l stays 0 and the default lifetime applies.
            if (!TextUtils.isEmpty(s1)) {
                char[] cs1 = new char[8];
                cs1[3] = (char) (0xffffc063 ^ 0xffffc04e);
                cs1[4] = (char) (cs1[3] ^ 0x4c);
                cs1[5] = (char) (cs1[4] ^ 6);
                cs1[0] = (char) (cs1[5] ^ 0xa);
                cs1[6] = (char) (cs1[4] ^ 4);
                cs1[2] = (char) (cs1[3] ^ 0x55);
                cs1[7] = (char) (cs1[4] ^ 0x5c);
                cs1[1] = (char) (cs1[7] ^ 0x5c);
                // This is the marker to search for inside the header value. It is 8 characters
                // long.
                String s2 = new String(cs1).intern();
                // If the marker does not appear, l stays 0 and the default lifetime applies.
                if (s1.contains(s2)) {
                    try {
                        // Parses everything after the first occurrence of the marker. For example,
                        // with a 16-character value whose marker starts at index 5, parsing starts
                        // at index 5 + 8 = 13, so a value ending in "600" gives l = 600. Any
                        // trailing text, or a number too large for a long, throws
                        // NumberFormatException.
                        l = Long.parseLong(s1.substring(s2.length() + s1.indexOf(s2)));
                        char[] cs2 = new char[23];
                        cs2[18] = (char) (0xa0c ^ 0xa69);
                        cs2[1] = (char) (cs2[18] ^ 4);
                        cs2[17] = (char) (cs2[1] ^ 0x14);
                        cs2[15] = (char) (cs2[18] ^ 4);
                        cs2[6] = (char) (cs2[15] ^ 0x22);
                        cs2[11] = (char) (cs2[6] ^ 0x2c);
                        cs2[10] = (char) (cs2[17] ^ 7);
                        cs2[3] = (char) (cs2[11] ^ 7);
                        cs2[4] = (char) (cs2[3] ^ 0xd);
                        cs2[13] = (char) (cs2[3] ^ 0x48);
                        cs2[16] = (char) (cs2[1] ^ 0xd);
                        cs2[5] = (char) (cs2[4] ^ 0x48);
                        cs2[2] = (char) (cs2[3] ^ 0xb);
                        cs2[14] = (char) (cs2[18] ^ 0x13);
                        cs2[0] = (char) (cs2[1] ^ 0x22);
                        cs2[9] = (char) (cs2[2] ^ 0x17);
                        cs2[21] = (char) (cs2[6] ^ 0x30);
                        cs2[12] = (char) (cs2[10] ^ 0x1e);
                        cs2[7] = (char) (cs2[2] ^ 0xc);
                        cs2[8] = (char) (cs2[17] ^ 0x1b);
                        cs2[19] = (char) (cs2[12] ^ 0x17);
                        cs2[22] = (char) (cs2[8] ^ 0x13);
                        cs2[20] = (char) (cs2[4] ^ 0x40);
                        Logger.v(TAG, new String(cs2).intern(), Long.valueOf(l));
                    } catch (NumberFormatException e) {
                        // After a bad number, this logs a warning with the exception and keeps l
                        // at 0.
                        char[] cs2 = new char[54];
                        cs2[6] = (char) (0xffff8259 ^ 0xffff8230);
                        cs2[47] = (char) (cs2[6] ^ 0xa);
                        cs2[18] = (char) (cs2[47] ^ 6);
                        cs2[5] = (char) (cs2[18] ^ 0x15);
                        cs2[22] = (char) (cs2[5] ^ 2);
                        cs2[27] = (char) (cs2[5] ^ 0x15);
                        cs2[20] = (char) (cs2[5] ^ 0x14);
                        cs2[33] = (char) (cs2[47] ^ 0x2d);
                        cs2[23] = (char) (cs2[47] ^ 0x10);
                        cs2[37] = (char) (cs2[47] ^ 6);
                        cs2[12] = (char) (cs2[27] ^ 0);
                        cs2[46] = (char) (cs2[6] ^ 0x11);
                        cs2[38] = (char) (cs2[18] ^ 0x17);
                        cs2[1] = (char) (cs2[27] ^ 0);
                        cs2[10] = (char) (cs2[6] ^ 0);
                        cs2[31] = (char) (cs2[38] ^ 6);
                        cs2[39] = (char) (cs2[37] ^ 0x23);
                        cs2[19] = (char) (cs2[20] ^ 5);
                        cs2[42] = (char) (cs2[22] ^ 0x1f);
                        cs2[30] = (char) (cs2[19] ^ 0xd);
                        cs2[51] = (char) (cs2[22] ^ 0x1b);
                        cs2[34] = (char) (cs2[1] ^ 0x10);
                        cs2[48] = (char) (cs2[30] ^ 9);
                        cs2[43] = (char) (cs2[30] ^ 0xd);
                        cs2[4] = (char) (cs2[12] ^ 0x1d);
                        cs2[9] = (char) (cs2[37] ^ 0x31);
                        cs2[29] = (char) (cs2[18] ^ 0x10);
                        cs2[15] = (char) (cs2[37] ^ 1);
                        cs2[32] = (char) (cs2[18] ^ 0x45);
                        cs2[28] = (char) (cs2[48] ^ 0x16);
                        cs2[24] = (char) (cs2[18] ^ 0x31);
                        cs2[26] = (char) (cs2[28] ^ 0x21);
                        cs2[50] = (char) (cs2[18] ^ 0x11);
                        cs2[36] = (char) (cs2[18] ^ 7);
                        cs2[0] = (char) (cs2[27] ^ 2);
                        cs2[7] = (char) (cs2[51] ^ 0x1b);
                        cs2[13] = (char) (cs2[36] ^ 0x42);
                        cs2[8] = (char) (cs2[46] ^ 0x1d);
                        cs2[49] = (char) (cs2[43] ^ 0x11);
                        cs2[3] = (char) (cs2[47] ^ 0x26);
                        cs2[40] = (char) (cs2[27] ^ 0xa);
                        cs2[45] = (char) (cs2[9] ^ 0x11);
                        cs2[44] = (char) (cs2[9] ^ 0x20);
                        cs2[52] = (char) (cs2[31] ^ 0x1b);
                        cs2[14] = (char) (cs2[18] ^ 4);
                        cs2[53] = (char) (cs2[49] ^ 0x1e);
                        cs2[16] = (char) (cs2[46] ^ 0x1c);
                        cs2[11] = (char) (cs2[6] ^ 4);
                        cs2[2] = (char) (cs2[52] ^ 0x1b);
                        cs2[25] = (char) (cs2[5] ^ 0x1f);
                        cs2[41] = (char) (cs2[32] ^ 0x52);
                        cs2[35] = (char) (cs2[48] ^ 8);
                        cs2[21] = (char) (cs2[3] ^ 0x20);
                        cs2[17] = (char) (cs2[52] ^ 0x27);
                        Logger.w(TAG, new String(cs2).intern(), e);
                    }
                }
            }
        } else {
            // Fallback path, used only when the first header is absent.
            char[] cs1 = new char[7];
            cs1[0] = (char) (0xffffa2bd ^ 0xffffa2f8);
            cs1[3] = (char) (cs1[0] ^ 0x2c);
            cs1[1] = (char) (cs1[0] ^ 0x3d);
            cs1[5] = (char) (cs1[0] ^ 0x20);
            cs1[4] = (char) (cs1[1] ^ 0xa);
            cs1[2] = (char) (cs1[5] ^ 0x15);
            cs1[6] = (char) (cs1[1] ^ 0xb);
            // This 7-character name is the header that holds the expiry date.
            String s1 = new String(cs1).intern();
            if (map.containsKey(s1)) {
                String s2 = map.get(s1);
                char[] cs2 = new char[14];
                cs2[6] = (char) (0x580f ^ 0x587c);
                cs2[13] = (char) (cs2[6] ^ 0xe);
                cs2[5] = (char) (cs2[6] ^ 0x16);
                cs2[4] = (char) (cs2[5] ^ 0x17);
                cs2[9] = (char) (cs2[4] ^ 1);
                cs2[8] = (char) (cs2[4] ^ 0x1b);
                cs2[3] = (char) (cs2[13] ^ 0x14);
                cs2[2] = (char) (cs2[4] ^ 2);
                cs2[12] = (char) (cs2[6] ^ 0);
                cs2[0] = (char) (cs2[9] ^ 0x16);
                cs2[7] = (char) (cs2[12] ^ 0x53);
                cs2[11] = (char) (cs2[7] ^ 5);
                cs2[1] = (char) (cs2[7] ^ 0x58);
                cs2[10] = (char) (cs2[12] ^ 8);
                Logger.v(TAG, new String(cs2).intern(), new Object[]{s2});
                char[] cs3 = new char[30];
                cs3[14] = (char) (0xffff89e5 ^ 0xffff899c);
                cs3[22] = (char) (cs3[14] ^ 0xa);
                cs3[5] = (char) (cs3[14] ^ 0x1d);
                cs3[16] = (char) (cs3[5] ^ 0x2c);
                cs3[4] = (char) (cs3[5] ^ 0x44);
                cs3[28] = (char) (cs3[16] ^ 0x1c);
                cs3[13] = (char) (cs3[28] ^ 0x2d);
                cs3[7] = (char) (cs3[28] ^ 0x19);
                cs3[15] = (char) (cs3[7] ^ 0x6d);
                cs3[11] = (char) (cs3[28] ^ 0x2d);
                cs3[9] = (char) (cs3[4] ^ 0x6d);
                cs3[23] = (char) (cs3[16] ^ 0x3b);
                cs3[2] = (char) (cs3[5] ^ 0x21);
                cs3[12] = (char) (cs3[5] ^ 0x1d);
                cs3[24] = (char) (cs3[11] ^ 0x59);
                cs3[19] = (char) (cs3[13] ^ 0x14);
                cs3[6] = (char) (cs3[7] ^ 0x6d);
                cs3[17] = (char) (cs3[15] ^ 0x68);
                cs3[29] = (char) (cs3[11] ^ 0x5e);
                cs3[3] = (char) (cs3[22] ^ 0x5f);
                cs3[27] = (char) (cs3[13] ^ 0x34);
                cs3[18] = (char) (cs3[17] ^ 0x72);
                cs3[25] = (char) (cs3[18] ^ 0x1d);
                cs3[0] = (char) (cs3[4] ^ 0x65);
                cs3[8] = (char) (cs3[14] ^ 0x34);
                cs3[10] = (char) (cs3[15] ^ 0);
                cs3[1] = (char) (cs3[19] ^ 0x28);
                cs3[26] = (char) (cs3[5] ^ 0x23);
                cs3[21] = (char) (cs3[7] ^ 0x77);
                cs3[20] = (char) (cs3[15] ^ 0x4d);
                // Builds the date pattern with Locale.ROOT, so parsing does not depend on the
                // device's language settings.
                DateFormat dateFormat = new SimpleDateFormat(new String(cs3).intern(), Locale.ROOT);
                char[] cs4 = new char[4];
                cs4[0] = (char) (0xfffff9ea ^ 0xfffff9ae);
                cs4[2] = (char) (cs4[0] ^ 0x30);
                cs4[3] = (char) (cs4[2] ^ 0x11);
                cs4[1] = (char) (cs4[3] ^ 4);
                // This 4-character name is the header that holds the reference date for the
                // difference below.
                String s4 = new String(cs4).intern();
                // s5 is null when the reference header is missing. It can also be null when the
                // header is present and maps to a null value.
                String s5 = map.containsKey(s4) ? map.get(s4) : null;
                try {
                    // The expiry date header must match the pattern, or a ParseException sends
                    // control to the catch block.
                    Date date = dateFormat.parse(s2);
                    // If the reference date is empty or missing, the current device time is used
                    // instead. Otherwise the reference header is parsed with the same pattern as
                    // the expiry date.
                    Date date2 = TextUtils.isEmpty(s5) ? new Date() : dateFormat.parse(s5);
                    // Subtracting the two dates gives the lifetime in seconds, truncated toward
                    // zero. For example, an expiry 3600 s after the reference gives l = 3600. An
                    // expiry already in the past gives a negative l, which then falls to the
                    // default.
                    l = (date.getTime() - date2.getTime()) / 1000L;
                } catch (ParseException e) {
                    char[] cs5 = new char[29];
                    cs5[23] = (char) (0x3842 ^ 0x3832);
                    cs5[1] = (char) (cs5[23] ^ 0x15);
                    cs5[22] = (char) (cs5[1] ^ 0);
                    cs5[2] = (char) (cs5[22] ^ 0x11);
                    cs5[4] = (char) (cs5[1] ^ 0x1d);
                    cs5[21] = (char) (cs5[1] ^ 6);
                    cs5[16] = (char) (cs5[21] ^ 0x11);
                    cs5[28] = (char) (cs5[16] ^ 0x5c);
                    cs5[8] = (char) (cs5[2] ^ 0x11);
                    cs5[10] = (char) (cs5[1] ^ 0xc);
                    cs5[27] = (char) (cs5[22] ^ 0xb);
                    cs5[15] = (char) (cs5[8] ^ 4);
                    cs5[3] = (char) (cs5[27] ^ 0x2b);
                    cs5[25] = (char) (cs5[3] ^ 0x2c);
                    cs5[14] = (char) (cs5[28] ^ 0x7e);
                    cs5[13] = (char) (cs5[21] ^ 0x43);
                    cs5[19] = (char) (cs5[22] ^ 0x20);
                    cs5[9] = (char) (cs5[8] ^ 0x31);
                    cs5[18] = (char) (cs5[22] ^ 0);
                    cs5[11] = (char) (cs5[2] ^ 0x19);
                    cs5[17] = (char) (cs5[18] ^ 0x16);
                    cs5[26] = (char) (cs5[4] ^ 0x17);
                    cs5[20] = (char) (cs5[2] ^ 0xc);
                    cs5[12] = (char) (cs5[14] ^ 0x35);
                    cs5[7] = (char) (cs5[11] ^ 0x1f);
                    cs5[6] = (char) (cs5[11] ^ 4);
                    cs5[0] = (char) (cs5[21] ^ 4);
                    cs5[24] = (char) (cs5[14] ^ 0x24);
                    cs5[5] = (char) (cs5[11] ^ 0x1d);
                    Logger.w(TAG, new String(cs5).intern(), e);
                    // A date that cannot be parsed leaves no lifetime, so the one-day default
                    // takes over below.
                    l = 0L;
                }
            } else {
                // Reached when neither header is present. This logs at info level and then falls
                // to the default.
                char[] cs2 = new char[60];
                cs2[57] = (char) (0xffffc749 ^ 0xffffc72c);
                cs2[2] = (char) (cs2[57] ^ 0x16);
                cs2[9] = (char) (cs2[2] ^ 0x1b);
                cs2[42] = (char) (cs2[57] ^ 0xb);
                cs2[38] = (char) (cs2[42] ^ 0xb);
                cs2[44] = (char) (cs2[38] ^ 0x17);
                cs2[21] = (char) (cs2[42] ^ 6);
                cs2[36] = (char) (cs2[44] ^ 0x11);
                cs2[37] = (char) (cs2[9] ^ 0);
                cs2[14] = (char) (cs2[2] ^ 1);
                cs2[33] = (char) (cs2[38] ^ 0x45);
                cs2[48] = (char) (cs2[9] ^ 6);
                cs2[46] = (char) (cs2[44] ^ 0x1e);
                cs2[41] = (char) (cs2[42] ^ 1);
                cs2[3] = (char) (cs2[42] ^ 0x1e);
                cs2[55] = (char) (cs2[48] ^ 7);
                cs2[17] = (char) (cs2[42] ^ 0);
                cs2[6] = (char) (cs2[14] ^ 1);
                cs2[32] = (char) (cs2[17] ^ 0x1d);
                cs2[12] = (char) (cs2[42] ^ 0xa);
                cs2[39] = (char) (cs2[6] ^ 0x5e);
                cs2[59] = (char) (cs2[3] ^ 0x5e);
                cs2[19] = (char) (cs2[55] ^ 0);
                cs2[15] = (char) (cs2[32] ^ 0);
                cs2[10] = (char) (cs2[14] ^ 0x17);
                cs2[22] = (char) (cs2[33] ^ 0x45);
                cs2[0] = (char) (cs2[10] ^ 0x17);
                cs2[54] = (char) (cs2[14] ^ 2);
                cs2[7] = (char) (cs2[54] ^ 0x15);
                cs2[45] = (char) (cs2[9] ^ 7);
                cs2[43] = (char) (cs2[39] ^ 0x59);
                cs2[18] = (char) (cs2[3] ^ 0x15);
                cs2[28] = (char) (cs2[14] ^ 6);
                cs2[58] = (char) (cs2[57] ^ 0x16);
                cs2[40] = (char) (cs2[46] ^ 0x2f);
                cs2[47] = (char) (cs2[9] ^ 0x48);
                cs2[13] = (char) (cs2[0] ^ 0x17);
                cs2[35] = (char) (cs2[38] ^ 4);
                cs2[5] = (char) (cs2[19] ^ 7);
                cs2[29] = (char) (cs2[12] ^ 5);
                cs2[56] = (char) (cs2[29] ^ 0x13);
                cs2[23] = (char) (cs2[45] ^ 0x1d);
                cs2[25] = (char) (cs2[9] ^ 0xb);
                cs2[20] = (char) (cs2[22] ^ 0x11);
                cs2[53] = (char) (cs2[44] ^ 0xa);
                cs2[31] = (char) (cs2[10] ^ 0xb);
                cs2[50] = (char) (cs2[42] ^ 0x1c);
                cs2[16] = (char) (cs2[20] ^ 0x54);
                cs2[26] = (char) (cs2[3] ^ 0x1f);
                cs2[27] = (char) (cs2[37] ^ 6);
                cs2[8] = (char) (cs2[39] ^ 0xd);
                cs2[49] = (char) (cs2[21] ^ 7);
                cs2[51] = (char) (cs2[47] ^ 0);
                cs2[1] = (char) (cs2[48] ^ 0xb);
                cs2[30] = (char) (cs2[39] ^ 0x44);
                cs2[34] = (char) (cs2[19] ^ 0x2a);
                cs2[11] = (char) (cs2[53] ^ 0x19);
                cs2[24] = (char) (cs2[37] ^ 0x48);
                cs2[52] = (char) (cs2[13] ^ 0x20);
                cs2[4] = (char) (cs2[47] ^ 0x4f);
                Logger.i(TAG, new String(cs2).intern());
                l = 0L;
            }
        }
        // lifetimes that are missing or longer than 30 days fall back to one day
        long seconds = l <= 0L || l > 2592000L ? 86400L : l;
        // Worked example: l = 600 gives seconds = 600 and millis = 600000. l = 3000000 is above
        // 2592000, so seconds = 86400 and millis = 86400000.
        long millis = seconds * 1000L;
        char[] cs1 = new char[22];
        cs1[6] = (char) (0xffff96ca ^ 0xffff96be);
        cs1[21] = (char) (cs1[6] ^ 9);
        cs1[18] = (char) (cs1[21] ^ 6);
        cs1[0] = (char) (cs1[18] ^ 0x18);
        cs1[9] = (char) (cs1[21] ^ 5);
        cs1[12] = (char) (cs1[21] ^ 0xf);
        cs1[3] = (char) (cs1[6] ^ 2);
        cs1[13] = (char) (cs1[0] ^ 6);
        cs1[2] = (char) (cs1[9] ^ 0x16);
        cs1[16] = (char) (cs1[6] ^ 0x19);
        cs1[11] = (char) (cs1[9] ^ 0x11);
        cs1[17] = (char) (cs1[12] ^ 0x17);
        cs1[14] = (char) (cs1[16] ^ 0x39);
        cs1[7] = (char) (cs1[2] ^ 0x4e);
        cs1[10] = (char) (cs1[11] ^ 0x19);
        cs1[4] = (char) (cs1[12] ^ 0x17);
        cs1[15] = (char) (cs1[14] ^ 0x3d);
        cs1[8] = (char) (cs1[15] ^ 0xc);
        cs1[19] = (char) (cs1[4] ^ 0x40);
        cs1[20] = (char) (cs1[0] ^ 0x10);
        cs1[5] = (char) (cs1[17] ^ 0x17);
        cs1[1] = (char) (cs1[15] ^ 6);
        Logger.i(TAG, new String(cs1).intern(), new Object[]{millis});
        // Stores an absolute time rather than a duration. The expiry is counted from the moment
        // the response is parsed, not from when it was sent.
        setCacheExpireTime(String.valueOf(millis + System.currentTimeMillis()));
    }

    private void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Only parseRetryAfter calls this setter, so retryAfter is non-zero only for 503 responses.
     */
    private void setRetryAfter(long retryAfter) {
        this.retryAfter = retryAfter;
    }

    private void setCacheExpireTime(String cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    /**
     * Reads a retry delay, given in whole seconds, from one header and stores it in milliseconds.
     * A missing, empty or non-numeric value gives 0.
     */
    private void parseRetryAfter(Map<String, String> map) {
        char[] cs = new char[11];
        cs[3] = (char) (0x4c49 ^ 0x4c3b);
        cs[1] = (char) (cs[3] ^ 0x17);
        cs[9] = (char) (cs[3] ^ 0x17);
        cs[5] = (char) (cs[9] ^ 0x48);
        cs[8] = (char) (cs[1] ^ 0x11);
        cs[6] = (char) (cs[1] ^ 0x24);
        cs[7] = (char) (cs[9] ^ 3);
        cs[0] = (char) (cs[6] ^ 0x13);
        cs[10] = (char) (cs[0] ^ 0x20);
        cs[4] = (char) (cs[0] ^ 0x2b);
        cs[2] = (char) (cs[9] ^ 0x11);
        // This is the 11-character header name. As with every lookup here, it must match the key's
        // case exactly.
        String s = new String(cs).intern();
        // The default of 0 means no retry delay is stored when the header is missing or empty.
        long parseLong = 0L;
        if (map.containsKey(s)) {
            String s1 = map.get(s);
            if (!TextUtils.isEmpty(s1)) {
                try {
                    // Only a plain signed decimal integer is accepted. Surrounding spaces or a
                    // unit make parseLong throw. A negative number is accepted as it is; this
                    // method has no range check.
                    parseLong = Long.parseLong(s1);
                } catch (NumberFormatException e) {
                    char[] cs1 = new char[54];
                    cs1[6] = (char) (0x7ad8 ^ 0x7aaa);
                    cs1[29] = (char) (cs1[6] ^ 7);
                    cs1[16] = (char) (cs1[6] ^ 0x16);
                    cs1[13] = (char) (cs1[16] ^ 0x44);
                    cs1[38] = (char) (cs1[6] ^ 0);
                    cs1[42] = (char) (cs1[13] ^ 0x4d);
                    cs1[34] = (char) (cs1[29] ^ 0);
                    cs1[19] = (char) (cs1[13] ^ 0x41);
                    cs1[25] = (char) (cs1[38] ^ 0x1d);
                    cs1[8] = (char) (cs1[38] ^ 0x33);
                    cs1[3] = (char) (cs1[6] ^ 0x20);
                    cs1[35] = (char) (cs1[29] ^ 0x18);
                    cs1[37] = (char) (cs1[13] ^ 0x45);
                    cs1[40] = (char) (cs1[19] ^ 0xe);
                    cs1[21] = (char) (cs1[25] ^ 0xa);
                    cs1[51] = (char) (cs1[21] ^ 0xc);
                    cs1[11] = (char) (cs1[16] ^ 1);
                    cs1[23] = (char) (cs1[21] ^ 0x16);
                    cs1[50] = (char) (cs1[38] ^ 6);
                    cs1[7] = (char) (cs1[25] ^ 0x16);
                    cs1[49] = (char) (cs1[11] ^ 0x15);
                    cs1[33] = (char) (cs1[42] ^ 0x23);
                    cs1[10] = (char) (cs1[29] ^ 1);
                    cs1[45] = (char) (cs1[23] ^ 0x36);
                    cs1[48] = (char) (cs1[37] ^ 0);
                    cs1[39] = (char) (cs1[6] ^ 0x34);
                    cs1[44] = (char) (cs1[23] ^ 7);
                    cs1[24] = (char) (cs1[19] ^ 0x35);
                    cs1[20] = (char) (cs1[38] ^ 0x16);
                    cs1[9] = (char) (cs1[33] ^ 0x28);
                    cs1[2] = (char) (cs1[33] ^ 0x3a);
                    cs1[4] = (char) (cs1[2] ^ 0x11);
                    cs1[0] = (char) (cs1[20] ^ 3);
                    cs1[14] = (char) (cs1[20] ^ 5);
                    cs1[30] = (char) (cs1[13] ^ 0x4c);
                    cs1[26] = (char) (cs1[37] ^ 0x37);
                    cs1[36] = (char) (cs1[11] ^ 7);
                    cs1[15] = (char) (cs1[40] ^ 0xb);
                    cs1[22] = (char) (cs1[0] ^ 0x15);
                    cs1[53] = (char) (cs1[11] ^ 0xb);
                    cs1[1] = (char) (cs1[16] ^ 1);
                    cs1[12] = (char) (cs1[48] ^ 0x17);
                    cs1[47] = (char) (cs1[14] ^ 2);
                    cs1[41] = (char) (cs1[38] ^ 0);
                    cs1[32] = (char) (cs1[35] ^ 0x4d);
                    cs1[43] = (char) (cs1[40] ^ 0xe);
                    cs1[31] = (char) (cs1[50] ^ 0);
                    cs1[46] = (char) (cs1[34] ^ 0xd);
                    cs1[17] = (char) (cs1[46] ^ 0x30);
                    cs1[18] = (char) (cs1[16] ^ 1);
                    cs1[5] = (char) (cs1[48] ^ 0x11);
                    cs1[27] = (char) (cs1[47] ^ 6);
                    cs1[28] = (char) (cs1[53] ^ 0x1d);
                    cs1[52] = (char) (cs1[44] ^ 0x1b);
                    Logger.w(TAG, new String(cs1).intern(), e);
                    // After a bad number, this logs a warning and falls back to a delay of 0.
                    parseLong = 0L;
                }
            }
        }
        // For example, a header value of 120 gives 120000 ms.
        long millis = parseLong * 1000L;
        char[] cs1 = new char[27];
        cs1[3] = (char) (0xffff9dd3 ^ 0xffff9da5);
        cs1[0] = (char) (cs1[3] ^ 0x15);
        cs1[5] = (char) (cs1[0] ^ 0x11);
        cs1[8] = (char) (cs1[3] ^ 4);
        cs1[16] = (char) (cs1[3] ^ 2);
        cs1[11] = (char) (cs1[0] ^ 0x11);
        cs1[10] = (char) (cs1[3] ^ 2);
        cs1[15] = (char) (cs1[10] ^ 0x12);
        cs1[13] = (char) (cs1[15] ^ 0x4b);
        cs1[20] = (char) (cs1[11] ^ 0x1b);
        cs1[18] = (char) (cs1[8] ^ 0);
        cs1[21] = (char) (cs1[18] ^ 0x1f);
        cs1[22] = (char) (cs1[5] ^ 0x17);
        cs1[7] = (char) (cs1[3] ^ 0x56);
        cs1[23] = (char) (cs1[21] ^ 0x16);
        cs1[1] = (char) (cs1[22] ^ 0xa);
        cs1[12] = (char) (cs1[13] ^ 0x54);
        cs1[14] = (char) (cs1[11] ^ 0x13);
        cs1[17] = (char) (cs1[7] ^ 0x45);
        cs1[2] = (char) (cs1[18] ^ 0x1c);
        cs1[4] = (char) (cs1[2] ^ 0xb);
        cs1[25] = (char) (cs1[2] ^ 0x1d);
        cs1[9] = (char) (cs1[8] ^ 0x17);
        cs1[26] = (char) (cs1[10] ^ 9);
        cs1[6] = (char) (cs1[13] ^ 0x59);
        cs1[19] = (char) (cs1[8] ^ 0x26);
        cs1[24] = (char) (cs1[21] ^ 0x48);
        Logger.v(TAG, new String(cs1).intern(), new Object[]{millis});
        setRetryAfter(millis);
    }

    private void setErrorMessage(String errorMessage) {
    }

    private void setExtraResult(String extraResult) {
    }

    /**
     * The only caller is parseBody, which passes either the JSON text of the result object or an
     * empty string.
     */
    private void setResult(String result) {
        this.result = result;
    }

    /**
     * Decides resultStatus from the HTTP code and, for code 200 only, from the JSON body. For a
     * failing body it also takes the error code, and for a passing one it takes the result object.
     * 304 gives 1 and any other code except 200 gives 2, both without reading the body. The five
     * JSON key names are built first so that each branch can use them.
     */
    private void parseBody() {
        char[] cs = new char[9];
        cs[5] = (char) (0x4c3f ^ 0x4c7b);
        cs[0] = (char) (cs[5] ^ 0x21);
        cs[2] = (char) (cs[0] ^ 0x17);
        cs[8] = (char) (cs[0] ^ 6);
        cs[7] = (char) (cs[0] ^ 0x16);
        cs[4] = (char) (cs[0] ^ 0x17);
        cs[1] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[4] ^ 0x1d);
        cs[6] = (char) (cs[2] ^ 0x17);
        // The key read here is used only in the failure branch near the end of the method.
        String s = new String(cs).intern();
        char[] cs1 = new char[9];
        cs1[2] = (char) (0x4486 ^ 0x44f4);
        cs1[7] = (char) (cs1[2] ^ 1);
        cs1[0] = (char) (cs1[2] ^ 0x17);
        cs1[3] = (char) (cs1[0] ^ 0xa);
        cs1[8] = (char) (cs1[2] ^ 6);
        cs1[4] = (char) (cs1[8] ^ 6);
        cs1[1] = (char) (cs1[0] ^ 0x17);
        cs1[5] = (char) (cs1[8] ^ 0x38);
        cs1[6] = (char) (cs1[5] ^ 0x25);
        String s1 = new String(cs1).intern();
        char[] cs2 = new char[9];
        cs2[2] = (char) (0xffffe9fa ^ 0xffffe988);
        cs2[8] = (char) (cs2[2] ^ 0x17);
        cs2[3] = (char) (cs2[8] ^ 0xa);
        cs2[6] = (char) (cs2[8] ^ 0xa);
        cs2[5] = (char) (cs2[3] ^ 0x2c);
        cs2[7] = (char) (cs2[8] ^ 1);
        cs2[1] = (char) (cs2[5] ^ 0x31);
        cs2[0] = (char) (cs2[8] ^ 0);
        cs2[4] = (char) (cs2[7] ^ 0x16);
        String s2 = new String(cs2).intern();
        char[] cs3 = new char[10];
        cs3[9] = (char) (0xfffff851 ^ 0xfffff834);
        cs3[7] = (char) (cs3[9] ^ 0xa);
        cs3[0] = (char) (cs3[9] ^ 0x17);
        cs3[2] = (char) (cs3[7] ^ 0x1c);
        cs3[1] = (char) (cs3[2] ^ 0x16);
        cs3[6] = (char) (cs3[2] ^ 0x30);
        cs3[4] = (char) (cs3[1] ^ 9);
        cs3[8] = (char) (cs3[0] ^ 0x16);
        cs3[5] = (char) (cs3[1] ^ 0x11);
        cs3[3] = (char) (cs3[0] ^ 7);
        String s3 = new String(cs3).intern();
        char[] cs4 = new char[9];
        cs4[8] = (char) (0xffffc5dc ^ 0xffffc5af);
        cs4[7] = (char) (cs4[8] ^ 0);
        cs4[3] = (char) (cs4[7] ^ 6);
        cs4[4] = (char) (cs4[3] ^ 0x16);
        cs4[5] = (char) (cs4[7] ^ 0x10);
        cs4[1] = (char) (cs4[8] ^ 0);
        cs4[2] = (char) (cs4[7] ^ 0x20);
        cs4[6] = (char) (cs4[2] ^ 0x36);
        cs4[0] = (char) (cs4[2] ^ 0x3a);
        String s4 = new String(cs4).intern();
        // 304 means the cached copy is still valid. The status is set to 1 without reading the
        // body, which normally carries no content for this code.
        if (isNotModified()) {
            char[] cs5 = new char[41];
            cs5[38] = (char) (0xffffe18b ^ 0xffffe1ee);
            cs5[26] = (char) (cs5[38] ^ 0xa);
            cs5[17] = (char) (cs5[38] ^ 1);
            cs5[7] = (char) (cs5[26] ^ 8);
            cs5[28] = (char) (cs5[38] ^ 0x45);
            cs5[12] = (char) (cs5[38] ^ 0x11);
            cs5[22] = (char) (cs5[12] ^ 0x40);
            cs5[14] = (char) (cs5[38] ^ 0x15);
            cs5[9] = (char) (cs5[22] ^ 0x40);
            cs5[16] = (char) (cs5[12] ^ 0x1b);
            cs5[8] = (char) (cs5[12] ^ 0x11);
            cs5[4] = (char) (cs5[9] ^ 0x30);
            cs5[29] = (char) (cs5[17] ^ 5);
            cs5[36] = (char) (cs5[4] ^ 0x2a);
            cs5[24] = (char) (cs5[9] ^ 0x54);
            cs5[10] = (char) (cs5[8] ^ 0x45);
            cs5[1] = (char) (cs5[14] ^ 0x22);
            cs5[32] = (char) (cs5[16] ^ 0x4f);
            cs5[34] = (char) (cs5[1] ^ 0x3a);
            cs5[20] = (char) (cs5[22] ^ 7);
            cs5[0] = (char) (cs5[22] ^ 0x73);
            cs5[3] = (char) (cs5[17] ^ 0x37);
            cs5[33] = (char) (cs5[1] ^ 0x31);
            cs5[15] = (char) (cs5[1] ^ 0x31);
            cs5[19] = (char) (cs5[29] ^ 0x1a);
            cs5[6] = (char) (cs5[15] ^ 0x43);
            cs5[13] = (char) (cs5[7] ^ 0x13);
            cs5[39] = (char) (cs5[22] ^ 0x50);
            cs5[18] = (char) (cs5[1] ^ 0x37);
            cs5[27] = (char) (cs5[7] ^ 0x13);
            cs5[37] = (char) (cs5[16] ^ 8);
            cs5[11] = (char) (cs5[24] ^ 0x48);
            cs5[35] = (char) (cs5[26] ^ 0xe);
            cs5[23] = (char) (cs5[24] ^ 0x5d);
            cs5[25] = (char) (cs5[32] ^ 0x4e);
            cs5[2] = (char) (cs5[25] ^ 0x3d);
            cs5[21] = (char) (cs5[3] ^ 0x63);
            cs5[40] = (char) (cs5[22] ^ 0x1a);
            cs5[5] = (char) (cs5[32] ^ 0x6b);
            cs5[30] = (char) (cs5[29] ^ 0xf);
            cs5[31] = (char) (cs5[9] ^ 0xd);
            Logger.i(TAG, new String(cs5).intern());
            // The return keeps the non-success branch below from replacing this status with 2.
            setResultStatus(1);
            return;
        }
        // Because 304 already returned, this catches every code other than 200, including 503 and
        // the 0 used after an exception.
        if (!isSuccess()) {
            char[] cs5 = new char[36];
            cs5[21] = (char) (0x334c ^ 0x3323);
            cs5[24] = (char) (cs5[21] ^ 0x4f);
            cs5[2] = (char) (cs5[24] ^ 0x73);
            cs5[11] = (char) (cs5[2] ^ 0x36);
            cs5[25] = (char) (cs5[2] ^ 0x32);
            cs5[1] = (char) (cs5[11] ^ 0x37);
            cs5[19] = (char) (cs5[24] ^ 0);
            cs5[14] = (char) (cs5[1] ^ 0x37);
            cs5[30] = (char) (cs5[24] ^ 0x41);
            cs5[9] = (char) (cs5[2] ^ 0x21);
            cs5[22] = (char) (cs5[14] ^ 1);
            cs5[31] = (char) (cs5[14] ^ 0xc);
            cs5[33] = (char) (cs5[25] ^ 4);
            cs5[20] = (char) (cs5[25] ^ 3);
            cs5[34] = (char) (cs5[21] ^ 0xb);
            cs5[29] = (char) (cs5[1] ^ 0x34);
            cs5[16] = (char) (cs5[33] ^ 0x13);
            cs5[13] = (char) (cs5[16] ^ 5);
            cs5[8] = (char) (cs5[16] ^ 0x17);
            cs5[23] = (char) (cs5[14] ^ 0x1c);
            cs5[17] = (char) (cs5[25] ^ 4);
            cs5[5] = (char) (cs5[33] ^ 0x2e);
            cs5[12] = (char) (cs5[33] ^ 0x45);
            cs5[26] = (char) (cs5[14] ^ 9);
            cs5[28] = (char) (cs5[17] ^ 0x45);
            cs5[4] = (char) (cs5[1] ^ 0x16);
            cs5[7] = (char) (cs5[2] ^ 0x23);
            cs5[15] = (char) (cs5[4] ^ 0x36);
            cs5[32] = (char) (cs5[21] ^ 3);
            cs5[0] = (char) (cs5[4] ^ 3);
            cs5[6] = (char) (cs5[20] ^ 0x42);
            cs5[35] = (char) (cs5[25] ^ 0x4f);
            cs5[3] = (char) (cs5[15] ^ 0x21);
            cs5[27] = (char) (cs5[8] ^ 0xd);
            cs5[18] = (char) (cs5[21] ^ 0x1d);
            cs5[10] = (char) (cs5[16] ^ 5);
            Logger.i(TAG, new String(cs5).intern());
            // Leaves errorCode at its current value, normally 9001, because the body is never read
            // on this path.
            setResultStatus(2);
            return;
        }
        // From here on, code is 200. Any JSON error while reading keys sends control to the catch
        // block, which sets status 2.
        try {
            // Body text that is not a JSON object makes this constructor throw JSONException,
            // which gives status 2.
            JSONObject object = new JSONObject(StringUtils.byte2Str(body));
            int status;
            // The key s4 takes priority over s3 when both are present. Its value 1 gives status 1
            // and any other integer gives 2. A value that is not numeric makes getInt throw, which
            // gives status 2 through the catch.
            if (object.has(s4)) {
                status = object.getInt(s4) != 1 ? 2 : 1;
            } else if (!object.has(s3)) {
                char[] cs5 = new char[42];
                cs5[27] = (char) (0xffffc0e0 ^ 0xffffc092);
                cs5[3] = (char) (cs5[27] ^ 0x5c);
                cs5[12] = (char) (cs5[3] ^ 0x4b);
                cs5[15] = (char) (cs5[3] ^ 0x5b);
                cs5[22] = (char) (cs5[3] ^ 0x58);
                cs5[6] = (char) (cs5[12] ^ 0x17);
                cs5[33] = (char) (cs5[12] ^ 1);
                cs5[37] = (char) (cs5[6] ^ 0x52);
                cs5[10] = (char) (cs5[15] ^ 0x55);
                cs5[16] = (char) (cs5[27] ^ 1);
                cs5[1] = (char) (cs5[12] ^ 0x11);
                cs5[14] = (char) (cs5[22] ^ 0x17);
                cs5[21] = (char) (cs5[27] ^ 0);
                cs5[41] = (char) (cs5[37] ^ 0xe);
                cs5[26] = (char) (cs5[6] ^ 0x17);
                cs5[39] = (char) (cs5[6] ^ 0x17);
                cs5[2] = (char) (cs5[27] ^ 0x1a);
                cs5[20] = (char) (cs5[22] ^ 0x13);
                cs5[23] = (char) (cs5[3] ^ 0x4b);
                cs5[8] = (char) (cs5[37] ^ 0x4e);
                cs5[17] = (char) (cs5[27] ^ 0x17);
                cs5[35] = (char) (cs5[22] ^ 0x51);
                cs5[32] = (char) (cs5[39] ^ 0xa);
                cs5[24] = (char) (cs5[14] ^ 0x13);
                cs5[4] = (char) (cs5[32] ^ 0x4f);
                cs5[18] = (char) (cs5[33] ^ 0x44);
                cs5[29] = (char) (cs5[12] ^ 0xa);
                cs5[34] = (char) (cs5[37] ^ 0x45);
                cs5[25] = (char) (cs5[12] ^ 0x45);
                cs5[36] = (char) (cs5[25] ^ 0x53);
                cs5[31] = (char) (cs5[36] ^ 0x10);
                cs5[28] = (char) (cs5[25] ^ 0x52);
                cs5[38] = (char) (cs5[15] ^ 0x1e);
                cs5[5] = (char) (cs5[41] ^ 0x59);
                cs5[19] = (char) (cs5[12] ^ 0x16);
                cs5[30] = (char) (cs5[14] ^ 0x13);
                cs5[9] = (char) (cs5[25] ^ 0x47);
                cs5[40] = (char) (cs5[29] ^ 0x16);
                cs5[13] = (char) (cs5[5] ^ 0x14);
                cs5[7] = (char) (cs5[19] ^ 0x1c);
                cs5[11] = (char) (cs5[21] ^ 0x10);
                cs5[0] = (char) (cs5[28] ^ 1);
                Logger.e(TAG, new String(cs5).intern());
                status = -1;
            } else {
                // The sense here is the reverse of s4: for s3, the value 0 gives status 1 and any
                // other value gives 2. For example, s3 = 0 gives 1 and s3 = 5 gives 2.
                status = object.getInt(s3) != 0 ? 2 : 1;
            }
            char[] cs5 = new char[8];
            cs5[1] = (char) (0x231f ^ 0x237a);
            cs5[5] = (char) (cs5[1] ^ 6);
            cs5[3] = (char) (cs5[5] ^ 0x15);
            cs5[2] = (char) (cs5[3] ^ 4);
            cs5[6] = (char) (cs5[3] ^ 0x13);
            cs5[4] = (char) (cs5[3] ^ 0x1f);
            cs5[7] = (char) (cs5[5] ^ 0x10);
            cs5[0] = (char) (cs5[5] ^ 0x10);
            // This is the key of the result object, which is read again below.
            String s5 = new String(cs5).intern();
            // A body that contains a result object is rescued to status 0 even when its status key
            // marked a failure. For example, s3 = 5 plus a result object gives 0, and so does a
            // body that has only the result object (-1 becomes 0).
            if (status != 1 && object.has(s5)) {
                status = 0;
            }
            // This is set before any further key reads, so a JSONException raised by getInt or
            // getJSONObject below overwrites it with 2 in the catch.
            setResultStatus(status);
            String empty = "";
            // Only statuses 2 and -1 reach this failure branch. Both 0 and 1 go on to take the
            // result object.
            if (status != 1 && status != 0) {
                // Reads the error code from the body when it is present. For example, a failing
                // body with s2 = 1234 gives errorCode 1234, and a body without s2 gives 9001.
                setErrorCode(object.has(s2) ? object.getInt(s2) : 9001);
                setErrorMessage(object.has(s) ? object.getString(s) : empty);
                return;
            }
            // If the result key holds something other than a JSON object, getJSONObject throws,
            // and the catch changes the status already set here to 2.
            setResult(object.has(s5) ? object.getJSONObject(s5).toString() : empty);
            setExtraResult(object.has(s1) ? object.getJSONObject(s1).toString() : empty);
        } catch (JSONException e) {
            // Passes the exception message through StringUtils.anonymizeMessage before it is
            // logged.
            Object[] os = new Object[]{StringUtils.anonymizeMessage(e.getMessage())};
            char[] cs5 = new char[56];
            cs5[6] = (char) (0xffffd026 ^ 0xffffd056);
            cs5[22] = (char) (cs5[6] ^ 0x15);
            cs5[32] = (char) (cs5[6] ^ 0x15);
            cs5[45] = (char) (cs5[6] ^ 0x13);
            cs5[12] = (char) (cs5[6] ^ 0x37);
            cs5[23] = (char) (cs5[45] ^ 0x4b);
            cs5[21] = (char) (cs5[6] ^ 3);
            cs5[27] = (char) (cs5[6] ^ 0x19);
            cs5[36] = (char) (cs5[45] ^ 0x17);
            cs5[55] = (char) (cs5[23] ^ 0x5b);
            cs5[50] = (char) (cs5[27] ^ 6);
            cs5[29] = (char) (cs5[22] ^ 2);
            cs5[54] = (char) (cs5[6] ^ 0x55);
            cs5[18] = (char) (cs5[21] ^ 3);
            cs5[16] = (char) (cs5[54] ^ 0x40);
            cs5[8] = (char) (cs5[36] ^ 0x1a);
            cs5[24] = (char) (cs5[45] ^ 0x30);
            cs5[47] = (char) (cs5[54] ^ 0x55);
            cs5[19] = (char) (cs5[24] ^ 0x3c);
            cs5[9] = (char) (cs5[36] ^ 7);
            cs5[44] = (char) (cs5[8] ^ 0x16);
            cs5[14] = (char) (cs5[23] ^ 0x5b);
            cs5[49] = (char) (cs5[18] ^ 0x19);
            cs5[43] = (char) (cs5[29] ^ 0x22);
            cs5[15] = (char) (cs5[29] ^ 0x35);
            cs5[3] = (char) (cs5[9] ^ 0x21);
            cs5[53] = (char) (cs5[47] ^ 0x50);
            cs5[30] = (char) (cs5[54] ^ 5);
            cs5[0] = (char) (cs5[30] ^ 0x67);
            cs5[5] = (char) (cs5[23] ^ 0x5b);
            cs5[39] = (char) (cs5[55] ^ 0x39);
            cs5[13] = (char) (cs5[36] ^ 6);
            cs5[7] = (char) (cs5[27] ^ 6);
            cs5[31] = (char) (cs5[13] ^ 0);
            cs5[4] = (char) (cs5[49] ^ 0xc);
            cs5[20] = (char) (cs5[24] ^ 0x3d);
            cs5[37] = (char) (cs5[15] ^ 0x7b);
            cs5[34] = (char) (cs5[20] ^ 0x1b);
            cs5[26] = (char) (cs5[9] ^ 1);
            cs5[46] = (char) (cs5[9] ^ 0x16);
            cs5[28] = (char) (cs5[20] ^ 0);
            cs5[35] = (char) (cs5[37] ^ 0x45);
            cs5[1] = (char) (cs5[5] ^ 1);
            cs5[25] = (char) (cs5[47] ^ 4);
            cs5[48] = (char) (cs5[0] ^ 0x33);
            cs5[51] = (char) (cs5[48] ^ 0x1a);
            cs5[41] = (char) (cs5[48] ^ 0x3b);
            cs5[40] = (char) (cs5[16] ^ 0x36);
            cs5[10] = (char) (cs5[13] ^ 0x17);
            cs5[52] = (char) (cs5[26] ^ 0x48);
            cs5[2] = (char) (cs5[10] ^ 0x16);
            cs5[38] = (char) (cs5[44] ^ 0x58);
            cs5[17] = (char) (cs5[9] ^ 0);
            cs5[11] = (char) (cs5[36] ^ 0x54);
            cs5[33] = (char) (cs5[10] ^ 0x16);
            cs5[42] = (char) (cs5[43] ^ 0xb);
            Logger.w(TAG, new String(cs5).intern(), os);
            // Every JSON failure, whether a bad body, a wrong value type or a bad result object,
            // ends in status 2. errorCode keeps whatever value it had.
            setResultStatus(2);
        }
    }

    /**
     * Parses the headers that matter for the current HTTP code. 200 and 304 give cache expiry and
     * response tag, and 503 gives the retry delay. Every other code leaves those fields at their
     * defaults.
     */
    private void parseHeaders() {
        // Returns before building the header map when the code is anything other than 200, 304 or
        // 503. This includes the 0 set by the exception constructor.
        if (!isSuccess() && !isServiceUnavailable() && !isNotModified()) {
            return;
        }
        // getHeaderMap returns an empty map rather than null, so a missing headers field ends up
        // in the size check below.
        Map<String, String> map = getHeaderMap();
        // With no headers at all, this writes a warning and returns. cacheExpireTime then stays
        // empty and is never given the one-day default.
        if (map.size() <= 0) {
            char[] cs = new char[33];
            cs[22] = (char) (0xffffcb6c ^ 0xffffcb05);
            cs[30] = (char) (cs[22] ^ 0x49);
            cs[16] = (char) (cs[22] ^ 0xd);
            cs[23] = (char) (cs[16] ^ 0x1e);
            cs[32] = (char) (cs[22] ^ 0x14);
            cs[3] = (char) (cs[16] ^ 0x17);
            cs[5] = (char) (cs[16] ^ 0x2c);
            cs[2] = (char) (cs[3] ^ 1);
            cs[14] = (char) (cs[30] ^ 0x45);
            cs[9] = (char) (cs[22] ^ 0xc);
            cs[11] = (char) (cs[22] ^ 0x49);
            cs[12] = (char) (cs[30] ^ 0x5b);
            cs[0] = (char) (cs[9] ^ 0x15);
            cs[31] = (char) (cs[22] ^ 0x59);
            cs[19] = (char) (cs[32] ^ 0xe);
            cs[1] = (char) (cs[0] ^ 0x11);
            cs[17] = (char) (cs[3] ^ 0x16);
            cs[21] = (char) (cs[16] ^ 0x17);
            cs[29] = (char) (cs[16] ^ 0x59);
            cs[24] = (char) (cs[11] ^ 0x45);
            cs[27] = (char) (cs[31] ^ 0x10);
            cs[15] = (char) (cs[12] ^ 0x1a);
            cs[8] = (char) (cs[32] ^ 0x19);
            cs[7] = (char) (cs[16] ^ 5);
            cs[13] = (char) (cs[29] ^ 0x55);
            cs[10] = (char) (cs[22] ^ 0x1b);
            cs[26] = (char) (cs[1] ^ 0x48);
            cs[4] = (char) (cs[32] ^ 0x18);
            cs[18] = (char) (cs[4] ^ 0x17);
            cs[20] = (char) (cs[29] ^ 0x13);
            cs[6] = (char) (cs[30] ^ 0x45);
            cs[25] = (char) (cs[24] ^ 0x4d);
            cs[28] = (char) (cs[5] ^ 0x74);
            Logger.w(TAG, new String(cs).intern());
            return;
        }
        try {
            // keeps the catch clause below acceptable to the compiler
            if (false) {
                throw (JSONException) null;
            }
            // Expiry is always set on this path once the map is non-empty, because
            // parseCacheExpireTime falls back to one day when it finds no usable value.
            if (isSuccess() || isNotModified()) {
                parseCacheExpireTime(map);
                parseResponseTag(map);
            }
            // Codes 200 and 503 cannot both hold, so at most one of these two blocks runs for a
            // given response.
            if (isServiceUnavailable()) {
                parseRetryAfter(map);
            }
        } catch (JSONException e) {
            // Anonymizes the exception message before logging it, the same way parseBody does.
            Object[] os = new Object[]{StringUtils.anonymizeMessage(e.getMessage())};
            char[] cs = new char[35];
            cs[24] = (char) (0x63d9 ^ 0x63ba);
            cs[0] = (char) (cs[24] ^ 0x13);
            cs[26] = (char) (cs[24] ^ 0x13);
            cs[28] = (char) (cs[24] ^ 0xa);
            cs[32] = (char) (cs[26] ^ 0x50);
            cs[15] = (char) (cs[0] ^ 0x13);
            cs[10] = (char) (cs[26] ^ 2);
            cs[12] = (char) (cs[26] ^ 0x13);
            cs[20] = (char) (cs[10] ^ 0x3d);
            cs[1] = (char) (cs[10] ^ 0x13);
            cs[21] = (char) (cs[20] ^ 1);
            cs[5] = (char) (cs[26] ^ 0x38);
            cs[25] = (char) (cs[21] ^ 0x2b);
            cs[6] = (char) (cs[24] ^ 6);
            cs[3] = (char) (cs[5] ^ 0x3b);
            cs[8] = (char) (cs[5] ^ 0x2c);
            cs[11] = (char) (cs[21] ^ 0x6e);
            cs[30] = (char) (cs[0] ^ 0x1e);
            cs[9] = (char) (cs[8] ^ 1);
            cs[2] = (char) (cs[6] ^ 0x17);
            cs[4] = (char) (cs[0] ^ 0x15);
            cs[14] = (char) (cs[24] ^ 0x17);
            cs[33] = (char) (cs[5] ^ 0x6d);
            cs[27] = (char) (cs[10] ^ 6);
            cs[19] = (char) (cs[15] ^ 0x30);
            cs[17] = (char) (cs[9] ^ 0x45);
            cs[22] = (char) (cs[1] ^ 0x24);
            cs[7] = (char) (cs[0] ^ 0x11);
            cs[29] = (char) (cs[20] ^ 0x20);
            cs[16] = (char) (cs[3] ^ 0x1b);
            cs[13] = (char) (cs[3] ^ 0x12);
            cs[34] = (char) (cs[26] ^ 3);
            cs[31] = (char) (cs[2] ^ 0x48);
            cs[23] = (char) (cs[25] ^ 0x1d);
            cs[18] = (char) (cs[4] ^ 0x2f);
            Logger.w(TAG, new String(cs).intern(), os);
        }
    }

    /**
     * Flattens the multi-valued headers into a map with one value per name so the parse steps can
     * look them up directly. When a name has several values, the last one in list order is kept;
     * for example, values [a, b] for one name leave b. HashMap keys are case-sensitive, so lookups
     * must use the exact case of the header names as received.
     */
    private Map<String, String> getHeaderMap() {
        // Starts with an initial capacity of 16. The map grows as needed when there are more
        // headers.
        Map<String, String> map = new HashMap<>(16);
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                String key = entry.getKey();
                // If the value list for a name is empty, that name is left out of the map
                // entirely.
                for (String value : entry.getValue()) {
                    map.put(key, value);
                }
            }
            // Returned as soon as the loop ends, so the log line below runs only when there are no
            // headers.
            return map;
        }
        // Reached when headers is null or has no entries. This logs at verbose level and returns
        // the empty map.
        char[] cs = new char[67];
        cs[62] = (char) (0xffffa822 ^ 0xffffa81e);
        cs[46] = (char) (cs[62] ^ 0x4c);
        cs[42] = (char) (cs[46] ^ 0xb);
        cs[41] = (char) (cs[42] ^ 0x5b);
        cs[52] = (char) (cs[46] ^ 2);
        cs[36] = (char) (cs[41] ^ 0x4c);
        cs[13] = (char) (cs[62] ^ 0x59);
        cs[30] = (char) (cs[52] ^ 0x4f);
        cs[7] = (char) (cs[52] ^ 1);
        cs[24] = (char) (cs[36] ^ 0xd);
        cs[11] = (char) (cs[62] ^ 0x5d);
        cs[66] = (char) (cs[30] ^ 0x40);
        cs[43] = (char) (cs[46] ^ 2);
        cs[38] = (char) (cs[42] ^ 0x5b);
        cs[20] = (char) (cs[42] ^ 8);
        cs[12] = (char) (cs[42] ^ 0x1f);
        cs[65] = (char) (cs[46] ^ 0x40);
        cs[29] = (char) (cs[24] ^ 0x41);
        cs[51] = (char) (cs[36] ^ 9);
        cs[55] = (char) (cs[7] ^ 0);
        cs[54] = (char) (cs[36] ^ 0x42);
        cs[39] = (char) (cs[55] ^ 0x1c);
        cs[8] = (char) (cs[36] ^ 0x1c);
        cs[60] = (char) (cs[13] ^ 0x4c);
        cs[9] = (char) (cs[46] ^ 0x38);
        cs[15] = (char) (cs[20] ^ 0);
        cs[25] = (char) (cs[55] ^ 0x17);
        cs[2] = (char) (cs[12] ^ 0x16);
        cs[48] = (char) (cs[55] ^ 0x16);
        cs[47] = (char) (cs[60] ^ 0x61);
        cs[1] = (char) (cs[15] ^ 0x12);
        cs[17] = (char) (cs[66] ^ 6);
        cs[3] = (char) (cs[17] ^ 8);
        cs[44] = (char) (cs[60] ^ 0x4c);
        cs[6] = (char) (cs[29] ^ 0x45);
        cs[50] = (char) (cs[44] ^ 1);
        cs[58] = (char) (cs[47] ^ 0x2d);
        cs[45] = (char) (cs[55] ^ 0);
        cs[27] = (char) (cs[12] ^ 0x16);
        cs[59] = (char) (cs[55] ^ 0x5b);
        cs[35] = (char) (cs[52] ^ 0x1e);
        cs[19] = (char) (cs[30] ^ 0x58);
        cs[18] = (char) (cs[13] ^ 0x17);
        cs[22] = (char) (cs[35] ^ 0x24);
        cs[16] = (char) (cs[51] ^ 0x45);
        cs[56] = (char) (cs[15] ^ 0x1a);
        cs[40] = (char) (cs[50] ^ 0x16);
        cs[33] = (char) (cs[7] ^ 0x1d);
        cs[14] = (char) (cs[8] ^ 2);
        cs[21] = (char) (cs[51] ^ 0x15);
        cs[61] = (char) (cs[25] ^ 0x44);
        cs[63] = (char) (cs[48] ^ 0x58);
        cs[49] = (char) (cs[59] ^ 0x49);
        cs[64] = (char) (cs[63] ^ 0x1d);
        cs[34] = (char) (cs[16] ^ 0x55);
        cs[5] = (char) (cs[59] ^ 0x7a);
        cs[32] = (char) (cs[41] ^ 0);
        cs[53] = (char) (cs[48] ^ 0x16);
        cs[57] = (char) (cs[27] ^ 8);
        cs[10] = (char) (cs[29] ^ 0x45);
        cs[26] = (char) (cs[10] ^ 0);
        cs[4] = (char) (cs[8] ^ 0x15);
        cs[37] = (char) (cs[54] ^ 0x53);
        cs[31] = (char) (cs[54] ^ 0x13);
        cs[0] = (char) (cs[57] ^ 0xa);
        cs[28] = (char) (cs[66] ^ 0xe);
        cs[23] = (char) (cs[14] ^ 0x17);
        Logger.v(TAG, new String(cs).intern());
        return map;
    }

    /**
     * Called only from the response constructor. The two steps write separate fields, and
     * parseHeaders does not stop parseBody from running when it returns early.
     */
    private void parse() {
        parseHeaders();
        parseBody();
    }

    /**
     * Returns an empty string when no expiry was computed. Otherwise it returns epoch milliseconds
     * as decimal text, which callers must parse to compare with the current time.
     */
    public String getCacheExpireTime() {
        return cacheExpireTime;
    }

    public void setHttpStatus(int httpStatus) {
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Public, so a caller can replace the tag that parseResponseTag took from the header.
     */
    public void setResponseTag(String responseTag) {
        this.responseTag = responseTag;
    }

    /**
     * Returns 0 when this holder was built from an exception.
     */
    public int getCode() {
        return code;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a meaningful value only when resultStatus is 2 or -1 after a body with code 200. In
     * every other case it returns the default 9001.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns null for any holder built from a response.
     */
    public Exception getException() {
        return exception;
    }

    public String getResponseTag() {
        return responseTag;
    }

    /**
     * The values are 1 for success or not modified, 0 when a result object came with a non-success
     * status, 2 for failure, and -1 for a code-200 body with no status key and no result object.
     */
    public int getResultStatus() {
        return resultStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Set only through the constructors. No setter changes it later.
     */
    public long getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Returns null unless the body gave status 1 or 0. In that case it holds the result object's
     * JSON text, or an empty string when the key is absent.
     */
    public String getResult() {
        return result;
    }

    /**
     * Returns milliseconds, already multiplied from the header's seconds. The value is 0 unless
     * code is 503 and the header held a number.
     */
    public long getRetryAfter() {
        return retryAfter;
    }

    public String getName() {
        return name;
    }

    /**
     * Code 304 makes both parse steps treat the response as valid: headers give expiry and tag,
     * and the body is skipped with status 1.
     */
    public boolean isNotModified() {
        return code == 304;
    }

    /**
     * Code 503 is the only code that leads to parseRetryAfter.
     */
    public boolean isServiceUnavailable() {
        return code == 503;
    }

    /**
     * Code 200 is the only code for which parseBody reads the JSON body.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
