/*
 * Sends one HTTPS request and packages the outcome as a GrsResponse, exposed as a Callable so an
 * executor can run it and collect the result. call() opens a connection through HttpsConnector,
 * sets fixed request properties and a header whose value comes from the request manager, writes a
 * body read from the preferences cache, then reads the status, the header fields and, only for
 * status 200, the body. An IOException anywhere in that sequence becomes an error GrsResponse
 * rather than propagating. Either response is then stamped with the task's URL, cache key and
 * wall-clock start and end times, and handed to the manager's onConfigUpdate before being
 * returned. The private char-array methods each produce one literal string (property names and
 * values, request method, preference key, log messages) that call() turns into an interned String.
 */
package com.huawei.hms.framework.network.grs.request;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.PreferencesCache;
import com.huawei.hms.framework.network.grs.http.connection.HttpsConnector;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

/**
 * Keeps no per-request state of its own beyond the log tag; everything call() needs arrives
 * through the constructor into GrsBaseTask and is read back through inherited getters such as
 * getUrl, getManager and getPreferencesCache.
 */
public class GrsHttpTask extends GrsBaseTask implements Callable<GrsResponse> {
    /**
     * Forwards all seven arguments unchanged to GrsBaseTask; endTime is not read anywhere in this
     * class.
     */
    public GrsHttpTask(String url, int endTime, GrsRequestManager manager, Context context, String serviceName, GrsBaseInfo grsBaseInfo, PreferencesCache preferencesCache) {
        super(url, endTime, manager, context, serviceName, grsBaseInfo, preferencesCache);
    }

    /**
     * Log tag passed as the first argument of every Logger call in call().
     */
    private static final String TAG = "f";

    // Each of the following methods rebuilds an obfuscated string from the given key.
    private char[] disconnectRuntimeErrorChars(int i) {
        // Each slot is filled once: one slot from a fixed constant XOR i, every other slot from an
        // already-filled slot XOR a small constant, so every char depends on i and a slot must be
        // written before any later line reads it.
        char[] decodeChar = new char[70];
        // The char cast keeps only the low 16 bits of the int XOR, so only the low 16 bits of i
        // affect the result; keys differing only above bit 15 yield the same array.
        decodeChar[63] = (char) (6027 ^ i);
        decodeChar[11] = (char) (decodeChar[63] ^ 2);
        decodeChar[34] = (char) (decodeChar[11] ^ 52);
        decodeChar[0] = (char) (decodeChar[11] ^ 51);
        decodeChar[18] = (char) (decodeChar[34] ^ 49);
        decodeChar[60] = (char) (decodeChar[11] ^ 4);
        decodeChar[36] = (char) (decodeChar[18] ^ 40);
        decodeChar[65] = (char) (decodeChar[63] ^ 19);
        decodeChar[14] = (char) (decodeChar[36] ^ 41);
        decodeChar[52] = (char) (decodeChar[14] ^ 13);
        decodeChar[41] = (char) (decodeChar[63] ^ 6);
        decodeChar[58] = (char) (decodeChar[18] ^ 13);
        decodeChar[53] = (char) (decodeChar[11] ^ 65);
        decodeChar[43] = (char) (decodeChar[63] ^ 23);
        decodeChar[51] = (char) (decodeChar[41] ^ 6);
        decodeChar[44] = (char) (decodeChar[14] ^ 12);
        decodeChar[10] = (char) (decodeChar[53] ^ 76);
        decodeChar[56] = (char) (decodeChar[51] ^ 13);
        decodeChar[13] = (char) (decodeChar[43] ^ 24);
        decodeChar[27] = (char) (decodeChar[0] ^ 38);
        decodeChar[17] = (char) (decodeChar[18] ^ 68);
        decodeChar[47] = (char) (decodeChar[51] ^ 67);
        decodeChar[19] = (char) (decodeChar[65] ^ 25);
        decodeChar[38] = (char) (decodeChar[53] ^ 79);
        decodeChar[64] = (char) (decodeChar[47] ^ 69);
        decodeChar[21] = (char) (decodeChar[27] ^ 23);
        decodeChar[62] = (char) (decodeChar[60] ^ 29);
        decodeChar[50] = (char) (decodeChar[62] ^ 12);
        decodeChar[9] = (char) (decodeChar[62] ^ 20);
        decodeChar[8] = (char) (decodeChar[21] ^ 2);
        decodeChar[68] = (char) (decodeChar[27] ^ 27);
        decodeChar[30] = (char) (decodeChar[63] ^ 23);
        decodeChar[25] = (char) (decodeChar[10] ^ 9);
        decodeChar[31] = (char) (decodeChar[64] ^ 17);
        decodeChar[2] = (char) (decodeChar[60] ^ 20);
        decodeChar[4] = (char) (decodeChar[53] ^ 69);
        decodeChar[29] = (char) (decodeChar[2] ^ 57);
        decodeChar[15] = (char) (decodeChar[50] ^ 34);
        decodeChar[20] = (char) (decodeChar[65] ^ 3);
        decodeChar[5] = (char) (decodeChar[31] ^ 7);
        decodeChar[23] = (char) (decodeChar[15] ^ 56);
        decodeChar[22] = (char) (decodeChar[30] ^ 27);
        decodeChar[37] = (char) (decodeChar[27] ^ 55);
        decodeChar[59] = (char) (decodeChar[22] ^ 2);
        decodeChar[24] = (char) (decodeChar[34] ^ 59);
        decodeChar[12] = (char) (decodeChar[56] ^ 12);
        decodeChar[45] = (char) (decodeChar[17] ^ 79);
        decodeChar[6] = (char) (decodeChar[47] ^ 84);
        decodeChar[57] = (char) (decodeChar[44] ^ 29);
        decodeChar[16] = (char) (decodeChar[57] ^ 70);
        decodeChar[54] = (char) (decodeChar[25] ^ 55);
        decodeChar[1] = (char) (decodeChar[20] ^ 22);
        decodeChar[61] = (char) (decodeChar[38] ^ 42);
        decodeChar[33] = (char) (decodeChar[31] ^ 7);
        decodeChar[7] = (char) (decodeChar[30] ^ 55);
        decodeChar[42] = (char) (decodeChar[18] ^ 7);
        decodeChar[46] = (char) (decodeChar[8] ^ 15);
        decodeChar[35] = (char) (decodeChar[4] ^ 55);
        decodeChar[3] = (char) (decodeChar[37] ^ 54);
        decodeChar[55] = (char) (decodeChar[9] ^ 25);
        decodeChar[26] = (char) (decodeChar[22] ^ 12);
        decodeChar[28] = (char) (decodeChar[45] ^ 79);
        decodeChar[32] = (char) (decodeChar[14] ^ 21);
        decodeChar[69] = (char) (decodeChar[30] ^ 26);
        decodeChar[66] = (char) (decodeChar[5] ^ 7);
        decodeChar[40] = (char) (decodeChar[9] ^ 2);
        decodeChar[49] = (char) (decodeChar[12] ^ 3);
        decodeChar[67] = (char) (decodeChar[69] ^ 7);
        decodeChar[39] = (char) (decodeChar[30] ^ 26);
        decodeChar[48] = (char) (decodeChar[37] ^ 32);
        return decodeChar;
    }

    /**
     * Five chars, all chained from slot 3 under the same scheme; the result is the value of the
     * second request property set in call().
     */
    private char[] secondHeaderValueChars(int i) {
        char[] decodeChar = new char[5];
        decodeChar[3] = (char) (55677 ^ i);
        decodeChar[4] = (char) (decodeChar[3] ^ 22);
        decodeChar[2] = (char) (decodeChar[3] ^ 28);
        decodeChar[0] = (char) (decodeChar[3] ^ 16);
        decodeChar[1] = (char) (decodeChar[0] ^ 15);
        return decodeChar;
    }

    /**
     * Builds the 31-char prefix that call() logs directly before the numeric response code.
     */
    private char[] responseCodePrefixChars(int i) {
        char[] decodeChar = new char[31];
        decodeChar[1] = (char) (39142 ^ i);
        decodeChar[28] = (char) (decodeChar[1] ^ 16);
        // XOR with 0 leaves the value unchanged, so slot 24 always equals slot 1.
        decodeChar[24] = (char) (decodeChar[1] ^ 0);
        decodeChar[17] = (char) (decodeChar[28] ^ 10);
        decodeChar[2] = (char) (decodeChar[28] ^ 16);
        decodeChar[9] = (char) (decodeChar[24] ^ 27);
        decodeChar[25] = (char) (decodeChar[28] ^ 68);
        decodeChar[15] = (char) (decodeChar[17] ^ 7);
        decodeChar[29] = (char) (decodeChar[25] ^ 69);
        decodeChar[4] = (char) (decodeChar[28] ^ 23);
        decodeChar[19] = (char) (decodeChar[2] ^ 6);
        decodeChar[30] = (char) (decodeChar[28] ^ 94);
        decodeChar[0] = (char) (decodeChar[17] ^ 6);
        decodeChar[18] = (char) (decodeChar[19] ^ 82);
        decodeChar[27] = (char) (decodeChar[29] ^ 10);
        decodeChar[22] = (char) (decodeChar[17] ^ 27);
        decodeChar[11] = (char) (decodeChar[28] ^ 10);
        decodeChar[8] = (char) (decodeChar[0] ^ 43);
        decodeChar[5] = (char) (decodeChar[29] ^ 48);
        decodeChar[16] = (char) (decodeChar[24] ^ 27);
        decodeChar[20] = (char) (decodeChar[4] ^ 22);
        decodeChar[6] = (char) (decodeChar[0] ^ 58);
        decodeChar[14] = (char) (decodeChar[28] ^ 16);
        decodeChar[10] = (char) (decodeChar[6] ^ 60);
        decodeChar[13] = (char) (decodeChar[20] ^ 6);
        decodeChar[26] = (char) (decodeChar[9] ^ 12);
        decodeChar[7] = (char) (decodeChar[8] ^ 15);
        decodeChar[3] = (char) (decodeChar[14] ^ 4);
        decodeChar[12] = (char) (decodeChar[28] ^ 1);
        decodeChar[21] = (char) (decodeChar[5] ^ 38);
        decodeChar[23] = (char) (decodeChar[1] ^ 24);
        return decodeChar;
    }

    /**
     * Builds the 54-char warning logged when HttpsConnector.openConnection returns null.
     */
    private char[] noConnectionMessageChars(int i) {
        char[] decodeChar = new char[54];
        decodeChar[44] = (char) (29614 ^ i);
        decodeChar[43] = (char) (decodeChar[44] ^ 17);
        decodeChar[3] = (char) (decodeChar[44] ^ 21);
        decodeChar[39] = (char) (decodeChar[3] ^ 19);
        decodeChar[50] = (char) (decodeChar[3] ^ 20);
        decodeChar[48] = (char) (decodeChar[39] ^ 82);
        decodeChar[15] = (char) (decodeChar[48] ^ 99);
        decodeChar[25] = (char) (decodeChar[39] ^ 82);
        decodeChar[19] = (char) (decodeChar[25] ^ 69);
        decodeChar[17] = (char) (decodeChar[44] ^ 26);
        decodeChar[33] = (char) (decodeChar[17] ^ 11);
        decodeChar[38] = (char) (decodeChar[25] ^ 85);
        decodeChar[40] = (char) (decodeChar[15] ^ 47);
        decodeChar[23] = (char) (decodeChar[3] ^ 14);
        decodeChar[26] = (char) (decodeChar[23] ^ 6);
        decodeChar[37] = (char) (decodeChar[44] ^ 84);
        decodeChar[53] = (char) (decodeChar[40] ^ 66);
        decodeChar[52] = (char) (decodeChar[26] ^ 5);
        decodeChar[2] = (char) (decodeChar[44] ^ 17);
        decodeChar[9] = (char) (decodeChar[40] ^ 24);
        decodeChar[28] = (char) (decodeChar[26] ^ 26);
        decodeChar[32] = (char) (decodeChar[23] ^ 12);
        decodeChar[13] = (char) (decodeChar[52] ^ 62);
        decodeChar[6] = (char) (decodeChar[25] ^ 0);
        decodeChar[51] = (char) (decodeChar[13] ^ 62);
        decodeChar[30] = (char) (decodeChar[51] ^ 13);
        decodeChar[35] = (char) (decodeChar[23] ^ 13);
        decodeChar[36] = (char) (decodeChar[25] ^ 89);
        decodeChar[18] = (char) (decodeChar[35] ^ 12);
        decodeChar[34] = (char) (decodeChar[13] ^ 114);
        decodeChar[29] = (char) (decodeChar[40] ^ 24);
        decodeChar[11] = (char) (decodeChar[44] ^ 7);
        decodeChar[14] = (char) (decodeChar[50] ^ 57);
        decodeChar[12] = (char) (decodeChar[37] ^ 117);
        decodeChar[1] = (char) (decodeChar[19] ^ 23);
        decodeChar[45] = (char) (decodeChar[48] ^ 85);
        decodeChar[31] = (char) (decodeChar[36] ^ 23);
        decodeChar[22] = (char) (decodeChar[34] ^ 73);
        decodeChar[27] = (char) (decodeChar[19] ^ 11);
        decodeChar[42] = (char) (decodeChar[6] ^ 82);
        decodeChar[24] = (char) (decodeChar[14] ^ 34);
        decodeChar[7] = (char) (decodeChar[53] ^ 102);
        decodeChar[46] = (char) (decodeChar[2] ^ 23);
        decodeChar[47] = (char) (decodeChar[7] ^ 38);
        decodeChar[20] = (char) (decodeChar[9] ^ 23);
        decodeChar[41] = (char) (decodeChar[35] ^ 66);
        decodeChar[49] = (char) (decodeChar[48] ^ 78);
        decodeChar[0] = (char) (decodeChar[1] ^ 17);
        decodeChar[21] = (char) (decodeChar[9] ^ 0);
        decodeChar[10] = (char) (decodeChar[25] ^ 80);
        decodeChar[16] = (char) (decodeChar[29] ^ 27);
        decodeChar[8] = (char) (decodeChar[22] ^ 29);
        decodeChar[4] = (char) (decodeChar[49] ^ 26);
        decodeChar[5] = (char) (decodeChar[51] ^ 9);
        return decodeChar;
    }

    /**
     * Builds the 63-char warning logged when the final disconnect throws something that is not a
     * RuntimeException.
     */
    private char[] disconnectErrorChars(int i) {
        char[] decodeChar = new char[63];
        decodeChar[62] = (char) (14715 ^ i);
        decodeChar[24] = (char) (decodeChar[62] ^ 11);
        decodeChar[27] = (char) (decodeChar[62] ^ 17);
        decodeChar[41] = (char) (decodeChar[27] ^ 17);
        decodeChar[39] = (char) (decodeChar[62] ^ 11);
        decodeChar[60] = (char) (decodeChar[39] ^ 12);
        decodeChar[21] = (char) (decodeChar[62] ^ 6);
        decodeChar[44] = (char) (decodeChar[60] ^ 11);
        decodeChar[13] = (char) (decodeChar[39] ^ 2);
        decodeChar[34] = (char) (decodeChar[24] ^ 59);
        decodeChar[50] = (char) (decodeChar[27] ^ 0);
        decodeChar[33] = (char) (decodeChar[34] ^ 38);
        decodeChar[59] = (char) (decodeChar[50] ^ 21);
        decodeChar[0] = (char) (decodeChar[60] ^ 48);
        decodeChar[2] = (char) (decodeChar[13] ^ 29);
        decodeChar[43] = (char) (decodeChar[2] ^ 5);
        decodeChar[61] = (char) (decodeChar[41] ^ 9);
        decodeChar[47] = (char) (decodeChar[60] ^ 66);
        decodeChar[14] = (char) (decodeChar[41] ^ 0);
        decodeChar[16] = (char) (decodeChar[62] ^ 87);
        decodeChar[53] = (char) (decodeChar[43] ^ 84);
        decodeChar[5] = (char) (decodeChar[0] ^ 33);
        decodeChar[20] = (char) (decodeChar[62] ^ 22);
        decodeChar[55] = (char) (decodeChar[43] ^ 28);
        decodeChar[35] = (char) (decodeChar[50] ^ 38);
        decodeChar[29] = (char) (decodeChar[47] ^ 104);
        decodeChar[42] = (char) (decodeChar[53] ^ 67);
        decodeChar[25] = (char) (decodeChar[35] ^ 55);
        decodeChar[52] = (char) (decodeChar[62] ^ 13);
        decodeChar[46] = (char) (decodeChar[25] ^ 11);
        decodeChar[56] = (char) (decodeChar[33] ^ 1);
        decodeChar[26] = (char) (decodeChar[24] ^ 13);
        decodeChar[38] = (char) (decodeChar[47] ^ 79);
        decodeChar[32] = (char) (decodeChar[52] ^ 24);
        decodeChar[10] = (char) (decodeChar[44] ^ 5);
        decodeChar[28] = (char) (decodeChar[10] ^ 76);
        decodeChar[40] = (char) (decodeChar[0] ^ 60);
        decodeChar[30] = (char) (decodeChar[38] ^ 27);
        decodeChar[3] = (char) (decodeChar[34] ^ 32);
        decodeChar[6] = (char) (decodeChar[13] ^ 24);
        decodeChar[36] = (char) (decodeChar[16] ^ 126);
        decodeChar[57] = (char) (decodeChar[56] ^ 29);
        decodeChar[15] = (char) (decodeChar[16] ^ 100);
        decodeChar[12] = (char) (decodeChar[57] ^ 13);
        decodeChar[17] = (char) (decodeChar[38] ^ 79);
        decodeChar[31] = (char) (decodeChar[47] ^ 84);
        decodeChar[8] = (char) (decodeChar[59] ^ 0);
        decodeChar[11] = (char) (decodeChar[43] ^ 21);
        decodeChar[7] = (char) (decodeChar[10] ^ 47);
        decodeChar[48] = (char) (decodeChar[11] ^ 2);
        decodeChar[58] = (char) (decodeChar[10] ^ 27);
        decodeChar[1] = (char) (decodeChar[20] ^ 22);
        decodeChar[37] = (char) (decodeChar[34] ^ 22);
        decodeChar[45] = (char) (decodeChar[3] ^ 26);
        decodeChar[19] = (char) (decodeChar[42] ^ 10);
        decodeChar[9] = (char) (decodeChar[31] ^ 24);
        decodeChar[22] = (char) (decodeChar[47] ^ 79);
        decodeChar[23] = (char) (decodeChar[27] ^ 26);
        decodeChar[18] = (char) (decodeChar[47] ^ 68);
        decodeChar[51] = (char) (decodeChar[50] ^ 23);
        decodeChar[4] = (char) (decodeChar[3] ^ 16);
        decodeChar[54] = (char) (decodeChar[29] ^ 28);
        decodeChar[49] = (char) (decodeChar[50] ^ 21);
        return decodeChar;
    }

    /**
     * Builds the 31-char value for the first request property, every slot chained from slot 29.
     */
    private char[] firstHeaderValueChars(int i) {
        char[] decodeChar = new char[31];
        decodeChar[29] = (char) (25366 ^ i);
        decodeChar[8] = (char) (decodeChar[29] ^ 68);
        decodeChar[12] = (char) (decodeChar[8] ^ 3);
        decodeChar[30] = (char) (decodeChar[29] ^ 21);
        decodeChar[19] = (char) (decodeChar[30] ^ 80);
        decodeChar[16] = (char) (decodeChar[19] ^ 83);
        decodeChar[3] = (char) (decodeChar[29] ^ 65);
        decodeChar[20] = (char) (decodeChar[29] ^ 76);
        decodeChar[4] = (char) (decodeChar[8] ^ 0);
        decodeChar[1] = (char) (decodeChar[19] ^ 24);
        decodeChar[14] = (char) (decodeChar[16] ^ 84);
        decodeChar[26] = (char) (decodeChar[12] ^ 63);
        decodeChar[25] = (char) (decodeChar[26] ^ 104);
        decodeChar[11] = (char) (decodeChar[4] ^ 70);
        decodeChar[17] = (char) (decodeChar[1] ^ 80);
        decodeChar[22] = (char) (decodeChar[4] ^ 26);
        decodeChar[10] = (char) (decodeChar[30] ^ 86);
        decodeChar[7] = (char) (decodeChar[12] ^ 30);
        decodeChar[27] = (char) (decodeChar[16] ^ 111);
        decodeChar[2] = (char) (decodeChar[12] ^ 26);
        decodeChar[21] = (char) (decodeChar[26] ^ 39);
        decodeChar[13] = (char) (decodeChar[10] ^ 29);
        decodeChar[24] = (char) (decodeChar[13] ^ 7);
        decodeChar[18] = (char) (decodeChar[7] ^ 23);
        decodeChar[6] = (char) (decodeChar[10] ^ 15);
        decodeChar[9] = (char) (decodeChar[6] ^ 14);
        decodeChar[5] = (char) (decodeChar[26] ^ 54);
        decodeChar[28] = (char) (decodeChar[2] ^ 54);
        decodeChar[23] = (char) (decodeChar[18] ^ 6);
        decodeChar[15] = (char) (decodeChar[21] ^ 28);
        decodeChar[0] = (char) (decodeChar[7] ^ 21);
        return decodeChar;
    }

    /**
     * Builds the 12-char name of the first request property set in call().
     */
    private char[] firstHeaderNameChars(int i) {
        char[] decodeChar = new char[12];
        decodeChar[2] = (char) (22885 ^ i);
        decodeChar[9] = (char) (decodeChar[2] ^ 23);
        decodeChar[1] = (char) (decodeChar[2] ^ 1);
        decodeChar[0] = (char) (decodeChar[1] ^ 44);
        decodeChar[10] = (char) (decodeChar[0] ^ 51);
        decodeChar[6] = (char) (decodeChar[9] ^ 13);
        decodeChar[5] = (char) (decodeChar[9] ^ 23);
        decodeChar[11] = (char) (decodeChar[2] ^ 11);
        decodeChar[3] = (char) (decodeChar[0] ^ 55);
        decodeChar[4] = (char) (decodeChar[0] ^ 38);
        decodeChar[7] = (char) (decodeChar[0] ^ 110);
        decodeChar[8] = (char) (decodeChar[0] ^ 23);
        return decodeChar;
    }

    /**
     * Builds the 8-char key under which call() looks up the request body in the PreferencesCache.
     */
    private char[] requestBodyKeyChars(int i) {
        char[] decodeChar = new char[8];
        decodeChar[3] = (char) (17121 ^ i);
        decodeChar[5] = (char) (decodeChar[3] ^ 21);
        decodeChar[2] = (char) (decodeChar[5] ^ 17);
        decodeChar[4] = (char) (decodeChar[3] ^ 31);
        decodeChar[7] = (char) (decodeChar[4] ^ 26);
        decodeChar[1] = (char) (decodeChar[7] ^ 22);
        decodeChar[0] = (char) (decodeChar[4] ^ 26);
        decodeChar[6] = (char) (decodeChar[4] ^ 12);
        return decodeChar;
    }

    /**
     * Builds the 13-char name of the header whose value comes from the manager, or from the
     * default when the manager supplies none.
     */
    private char[] managerHeaderNameChars(int i) {
        char[] decodeChar = new char[13];
        decodeChar[0] = (char) (27848 ^ i);
        decodeChar[3] = (char) (decodeChar[0] ^ 7);
        decodeChar[7] = (char) (decodeChar[3] ^ 99);
        decodeChar[1] = (char) (decodeChar[0] ^ 47);
        decodeChar[6] = (char) (decodeChar[3] ^ 43);
        decodeChar[8] = (char) (decodeChar[3] ^ 3);
        decodeChar[9] = (char) (decodeChar[7] ^ 76);
        decodeChar[5] = (char) (decodeChar[9] ^ 15);
        decodeChar[11] = (char) (decodeChar[7] ^ 78);
        decodeChar[2] = (char) (decodeChar[3] ^ 99);
        decodeChar[12] = (char) (decodeChar[6] ^ 13);
        decodeChar[4] = (char) (decodeChar[1] ^ 9);
        decodeChar[10] = (char) (decodeChar[12] ^ 28);
        return decodeChar;
    }

    /**
     * Builds the single-char fallback header value; with one slot there is no chaining, only the
     * constant XOR i.
     */
    private char[] defaultManagerHeaderValueChars(int i) {
        char[] decodeChar = new char[1];
        decodeChar[0] = (char) (3854 ^ i);
        return decodeChar;
    }

    /**
     * Builds the four chars passed to setRequestMethod; HttpURLConnection rejects a method it does
     * not accept with a ProtocolException, an IOException subtype, which call() therefore handles
     * in its catch block.
     */
    private char[] requestMethodChars(int i) {
        char[] decodeChar = new char[4];
        decodeChar[0] = (char) (38322 ^ i);
        decodeChar[1] = (char) (decodeChar[0] ^ 31);
        decodeChar[3] = (char) (decodeChar[1] ^ 27);
        decodeChar[2] = (char) (decodeChar[1] ^ 28);
        return decodeChar;
    }

    /**
     * Builds the 44-char warning logged together with the caught IOException.
     */
    private char[] requestFailedMessageChars(int i) {
        char[] decodeChar = new char[44];
        decodeChar[2] = (char) (7961 ^ i);
        decodeChar[28] = (char) (decodeChar[2] ^ 16);
        decodeChar[36] = (char) (decodeChar[28] ^ 25);
        decodeChar[21] = (char) (decodeChar[28] ^ 65);
        decodeChar[33] = (char) (decodeChar[21] ^ 105);
        decodeChar[24] = (char) (decodeChar[36] ^ 11);
        decodeChar[27] = (char) (decodeChar[24] ^ 16);
        decodeChar[32] = (char) (decodeChar[24] ^ 83);
        decodeChar[7] = (char) (decodeChar[33] ^ 10);
        decodeChar[35] = (char) (decodeChar[7] ^ 6);
        decodeChar[18] = (char) (decodeChar[21] ^ 82);
        decodeChar[23] = (char) (decodeChar[18] ^ 19);
        decodeChar[4] = (char) (decodeChar[18] ^ 23);
        decodeChar[42] = (char) (decodeChar[18] ^ 29);
        decodeChar[31] = (char) (decodeChar[32] ^ 72);
        decodeChar[14] = (char) (decodeChar[42] ^ 10);
        decodeChar[29] = (char) (decodeChar[18] ^ 6);
        decodeChar[5] = (char) (decodeChar[32] ^ 83);
        decodeChar[11] = (char) (decodeChar[5] ^ 18);
        decodeChar[20] = (char) (decodeChar[36] ^ 22);
        decodeChar[12] = (char) (decodeChar[29] ^ 22);
        decodeChar[25] = (char) (decodeChar[27] ^ 8);
        decodeChar[16] = (char) (decodeChar[20] ^ 92);
        decodeChar[6] = (char) (decodeChar[21] ^ 84);
        decodeChar[17] = (char) (decodeChar[14] ^ 69);
        decodeChar[10] = (char) (decodeChar[35] ^ 41);
        decodeChar[9] = (char) (decodeChar[27] ^ 15);
        decodeChar[0] = (char) (decodeChar[4] ^ 55);
        decodeChar[40] = (char) (decodeChar[36] ^ 12);
        decodeChar[3] = (char) (decodeChar[21] ^ 85);
        decodeChar[1] = (char) (decodeChar[21] ^ 69);
        decodeChar[26] = (char) (decodeChar[6] ^ 84);
        decodeChar[13] = (char) (decodeChar[6] ^ 24);
        decodeChar[43] = (char) (decodeChar[13] ^ 2);
        decodeChar[37] = (char) (decodeChar[3] ^ 22);
        decodeChar[15] = (char) (decodeChar[23] ^ 55);
        decodeChar[38] = (char) (decodeChar[17] ^ 69);
        decodeChar[39] = (char) (decodeChar[17] ^ 80);
        decodeChar[22] = (char) (decodeChar[11] ^ 21);
        decodeChar[34] = (char) (decodeChar[15] ^ 25);
        decodeChar[41] = (char) (decodeChar[0] ^ 59);
        decodeChar[19] = (char) (decodeChar[18] ^ 7);
        decodeChar[30] = (char) (decodeChar[20] ^ 13);
        decodeChar[8] = (char) (decodeChar[36] ^ 25);
        return decodeChar;
    }

    /**
     * Builds the 10-char name of the second request property.
     */
    private char[] secondHeaderNameChars(int i) {
        char[] decodeChar = new char[10];
        decodeChar[4] = (char) (61613 ^ i);
        decodeChar[8] = (char) (decodeChar[4] ^ 10);
        decodeChar[9] = (char) (decodeChar[4] ^ 11);
        decodeChar[0] = (char) (decodeChar[8] ^ 44);
        decodeChar[6] = (char) (decodeChar[0] ^ 55);
        decodeChar[3] = (char) (decodeChar[4] ^ 11);
        decodeChar[5] = (char) (decodeChar[0] ^ 32);
        decodeChar[7] = (char) (decodeChar[0] ^ 42);
        decodeChar[1] = (char) (decodeChar[3] ^ 1);
        decodeChar[2] = (char) (decodeChar[6] ^ 26);
        return decodeChar;
    }

    /**
     * Ignores i and returns a zero-length array; call() uses the resulting string both as the
     * header fallback before the manager is consulted and as the default for the preference
     * lookup.
     */
    private char[] emptyValueChars(int i) {
        char[] decodeChar = new char[0];
        return decodeChar;
    }

    /**
     * Builds the 17-char info message logged as call() begins.
     */
    private char[] startMessageChars(int i) {
        char[] decodeChar = new char[17];
        decodeChar[9] = (char) (39262 ^ i);
        decodeChar[14] = (char) (decodeChar[9] ^ 85);
        decodeChar[16] = (char) (decodeChar[14] ^ 16);
        decodeChar[8] = (char) (decodeChar[9] ^ 76);
        decodeChar[13] = (char) (decodeChar[9] ^ 67);
        decodeChar[11] = (char) (decodeChar[14] ^ 13);
        decodeChar[12] = (char) (decodeChar[13] ^ 6);
        decodeChar[7] = (char) (decodeChar[12] ^ 9);
        decodeChar[5] = (char) (decodeChar[9] ^ 67);
        decodeChar[4] = (char) (decodeChar[11] ^ 88);
        decodeChar[15] = (char) (decodeChar[9] ^ 84);
        decodeChar[0] = (char) (decodeChar[4] ^ 112);
        decodeChar[6] = (char) (decodeChar[4] ^ 65);
        decodeChar[3] = (char) (decodeChar[14] ^ 1);
        decodeChar[1] = (char) (decodeChar[7] ^ 3);
        decodeChar[10] = (char) (decodeChar[15] ^ 17);
        decodeChar[2] = (char) (decodeChar[11] ^ 11);
        return decodeChar;
    }

    @Override
    public GrsResponse call() {
        // The two disconnect messages and the response-code prefix are built before the try so the
        // finally block's handlers can log them without constructing strings inside a catch.
        String disconnectExceptionInfo = new String(disconnectErrorChars(1899997318 - 1729523475 - 85)).intern();
        // Java binds subtraction tighter than ^, so this key is (-20 - 1675166678) ^ 0xde2bebfe;
        // the other mixed keys in this method group the same way.
        String disconnectRuntimeExceptionInfo = new String(disconnectRuntimeErrorChars(-20 - 1675166678 ^ 0xde2bebfe)).intern();
        String responseCodeInfo = new String(responseCodePrefixChars(1885979519 - -217371876 + 47)).intern();
        HttpsURLConnection connection = null;
        GrsResponse grsResponse;
        // Initialised only because the catch block reads it and definite assignment demands a
        // value; both start timestamps are assigned before openConnection, the first step in the
        // try that can fail with an IOException.
        long requestStartTime = 0;
        long requestStartMillis = 0;
        // Left unassigned here: the success path and the IOException handler each assign it, which
        // is what lets the stamping after the try read it.
        long requestEndMillis;
        try {
            Logger.i(TAG, new String(startMessageChars(-92 - 899915202 ^ 0xd0f8f89c)).intern());
            // elapsedRealtime is monotonic and unaffected by wall-clock changes, so it measures
            // the request duration; currentTimeMillis is the wall clock and is used only for the
            // cache stamps after the try.
            requestStartTime = SystemClock.elapsedRealtime();
            requestStartMillis = System.currentTimeMillis();
            connection = HttpsConnector.openConnection(getUrl(), getContext(), getServiceName());
            // A null connection ends the task with a null result; because this return happens
            // inside the try, the stamping and onConfigUpdate below never run, so callers of
            // call() must handle null.
            if (connection == null) {
                Logger.w(TAG, new String(noConnectionMessageChars(785118901 - -955612542 - 89)).intern());
                return null;
            }
            // Request properties, method and the doOutput/doInput flags must all be set before
            // connect(); HttpURLConnection throws IllegalStateException for setRequestProperty
            // once connected.
            connection.setRequestProperty(new String(firstHeaderNameChars(-104 - 967847647 ^ 0x841e89b2)).intern(), new String(firstHeaderValueChars(-43 - 1858283071 ^ 0xc119baad)).intern());
            connection.setRequestProperty(new String(secondHeaderNameChars(1345535261 - 1242647663 + 26)).intern(), new String(secondHeaderValueChars((0x7c363e47 ^ 0x4c4ce75c) - 13)).intern());
            connection.setRequestMethod(new String(requestMethodChars((0x6fe45f6a ^ 0x1febc947) - 75)).intern());
            // doOutput must be true for writeBody to obtain an output stream, and doInput allows
            // getInputStream to read the 200 response body.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            String emptyValue = new String(emptyValueChars((0x1d9425e0 ^ 0x5d6fb4de) + 71)).intern();
            String headerValue = emptyValue;
            // Starts from the zero-length value and replaces it with the manager's header value
            // only when a manager is present.
            if (getManager() != null) {
                headerValue = getManager().getHeaderValue();
            }
            String headerName = new String(managerHeaderNameChars(1460267253 - -624460607 + 77)).intern();
            // TextUtils.isEmpty is true for both null and zero-length strings, so a missing
            // manager, a null value or "" all fall back to the one-char default before the header
            // is set.
            if (TextUtils.isEmpty(headerValue)) {
                headerValue = new String(defaultManagerHeaderValueChars(-34 - 803746150 ^ 0x8de5c150)).intern();
            }
            connection.setRequestProperty(headerName, headerValue);
            // The connection is opened before writing; the body is the cached preference string
            // for the fixed key, or the zero-length default when nothing is stored under it.
            connection.connect();
            HttpsConnector.writeBody(connection, getPreferencesCache().getString(new String(requestBodyKeyChars(100 - 504850623 ^ 0xcdf9d532)).intern(), emptyValue));
            // getResponseCode blocks until the status line arrives and throws IOException on
            // network failure, which jumps to the catch; the log line is the fixed prefix followed
            // by the code, for example the prefix then 503.
            int responseCode = connection.getResponseCode();
            Logger.i(TAG, responseCodeInfo + responseCode);
            byte[] responseBody = null;
            // Only exactly 200 reads the body; any other status, including other 2xx codes such as
            // 204, leaves responseBody null and is turned into an empty array below.
            if (responseCode == 200) {
                InputStream inputStream = null;
                try {
                    inputStream = connection.getInputStream();
                    responseBody = IoUtils.toByteArray(inputStream);
                } finally {
                    // Closing in finally releases the stream even when toByteArray throws, and the
                    // IOException still reaches the outer catch.
                    IoUtils.closeSecure(inputStream);
                }
            }
            // Header fields are captured for every status and must be read before disconnect
            // releases the connection.
            Map<String, List<String>> headers = connection.getHeaderFields();
            // Disconnecting before reading the end clock means the measured duration includes
            // teardown; the finally block disconnects again whenever a connection exists, which
            // also covers the exception paths.
            connection.disconnect();
            long requestEndTime = SystemClock.elapsedRealtime();
            requestEndMillis = System.currentTimeMillis();
            byte[] responseBody2;
            // Normalises the body so GrsResponse always receives a non-null array on this path; a
            // non-200 reply yields a zero-length array.
            if (responseBody == null) {
                responseBody2 = new byte[0];
            } else {
                responseBody2 = responseBody;
            }
            // The duration is end minus start on the monotonic clock, for example 10400 - 10000
            // gives 400 ms.
            grsResponse = new GrsResponse(responseCode, headers, responseBody2, requestEndTime - requestStartTime);
        } catch (IOException e) {
            long requestEndTime = SystemClock.elapsedRealtime();
            requestEndMillis = System.currentTimeMillis();
            Logger.w(TAG, new String(requestFailedMessageChars(769458807 + 354229466 + 23)).intern(), e);
            // The error response carries the exception and the elapsed time, computed exactly as
            // on the success path.
            grsResponse = new GrsResponse(e, requestEndTime - requestStartTime);
        } finally {
            // Runs on every exit from the try, including the early null return, where connection
            // is null and nothing is done.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (RuntimeException e) {
                    Logger.w(TAG, disconnectRuntimeExceptionInfo);
                } catch (Throwable throwable) {
                    Logger.w(TAG, disconnectExceptionInfo);
                }
            }
        }
        // Reached for both the success and the IOException outcome, so every returned response
        // carries the URL and the task's inherited cache key.
        grsResponse.setSecondaryConfig(getUrl());
        grsResponse.setCacheKey(getCacheKey());
        // setExpireTime receives the wall-clock start and setCacheInterval the wall-clock end;
        // with a start of 5000 and an end of 5400 those are the two values passed, not a computed
        // interval.
        grsResponse.setExpireTime(requestStartMillis);
        grsResponse.setCacheInterval(requestEndMillis);
        // The manager sees the fully stamped response before call() returns it; with no manager
        // the response is simply returned.
        if (getManager() != null) {
            getManager().onConfigUpdate(grsResponse);
        }
        return grsResponse;
    }
}
