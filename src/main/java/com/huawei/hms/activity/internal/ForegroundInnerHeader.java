/*
 * Holds three header values (an integer version, an action string and a callback-key string) and
 * converts them to and from JSON text. fromJson parses a JSON string and reads each value under a
 * key assembled at runtime from a char array by chained XOR steps. toJson writes the current
 * fields under keys assembled the same way and returns the serialized object. The setters let a
 * caller fill an instance without parsing before calling toJson. JSON errors in either direction
 * are logged through HMSLog and not rethrown, so callers see no failure signal beyond the field
 * values or output.
 */
package com.huawei.hms.activity.internal;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ForegroundInnerHeader {

    /**
     * Stays null until fromJson reads it or setAction is called; toJson passes it straight to
     * JSONObject.put, where a null value drops the entry.
     */
    private String action;

    /**
     * Defaults to 0, so a fresh instance serializes a version of 0 rather than omitting the entry.
     */
    private int apkVersion;

    /**
     * Same null rules as action: null until set, and left out of toJson's output while null.
     */
    private String responseCallbackKey;

    /**
     * Parses the whole string first, then reads the int and the two strings in that order. A
     * malformed string makes the JSONObject constructor throw before any field is assigned, so the
     * instance keeps its previous values and the error is only logged.
     */
    public void fromJson(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            // Each entry except the first-assigned one is computed from an entry filled on an
            // earlier line, so the assignment order matters: moving a line above the one it reads
            // would XOR against the default char 0 and change the key.
            char[] apkVersionKey = new char[10];
            // The char cast keeps only the low 16 bits of the int XOR, so the matching ffff high
            // halves of the two constants have no effect on the result.
            apkVersionKey[2] = (char) (0xffffa47f ^ 0xffffa414);
            apkVersionKey[1] = (char) (apkVersionKey[2] ^ 27);
            apkVersionKey[8] = (char) (apkVersionKey[1] ^ 31);
            apkVersionKey[3] = (char) (apkVersionKey[8] ^ 57);
            apkVersionKey[7] = (char) (apkVersionKey[2] ^ 2);
            apkVersionKey[0] = (char) (apkVersionKey[8] ^ 14);
            apkVersionKey[9] = (char) (apkVersionKey[8] ^ 1);
            apkVersionKey[5] = (char) (apkVersionKey[2] ^ 25);
            apkVersionKey[4] = (char) (apkVersionKey[9] ^ 11);
            apkVersionKey[6] = (char) (apkVersionKey[9] ^ 29);
            // intern() returns the pooled instance of the rebuilt key. The array is rebuilt on
            // every call, so each parse repeats this work.
            this.apkVersion = JsonUtil.getIntValue(jsonObject, new String(apkVersionKey).intern());
            // Six-character key built with the same chained-XOR scheme: one seed from two
            // constants, then every other entry from an already-filled one.
            char[] actionKey = new char[6];
            actionKey[5] = (char) (0xfffff12d ^ 0xfffff143);
            actionKey[4] = (char) (actionKey[5] ^ 1);
            actionKey[2] = (char) (actionKey[5] ^ 26);
            actionKey[3] = (char) (actionKey[4] ^ 6);
            actionKey[0] = (char) (actionKey[3] ^ 8);
            actionKey[1] = (char) (actionKey[0] ^ 2);
            // The read result overwrites action even if setAction was called earlier.
            this.action = JsonUtil.getStringValue(jsonObject, new String(actionKey).intern());
            // All 19 slots are assigned in the lines below; a slot skipped by an edit would stay
            // char 0 and end up inside the key string.
            char[] callbackKeyName = new char[19];
            callbackKeyName[17] = (char) (0xffffb9f6 ^ 0xffffb993);
            callbackKeyName[2] = (char) (callbackKeyName[17] ^ 22);
            callbackKeyName[4] = (char) (callbackKeyName[17] ^ 10);
            callbackKeyName[13] = (char) (callbackKeyName[2] ^ 18);
            callbackKeyName[11] = (char) (callbackKeyName[4] ^ 3);
            callbackKeyName[1] = (char) (callbackKeyName[11] ^ 9);
            callbackKeyName[12] = (char) (callbackKeyName[11] ^ 14);
            callbackKeyName[10] = (char) (callbackKeyName[17] ^ 9);
            callbackKeyName[5] = (char) (callbackKeyName[10] ^ 2);
            callbackKeyName[9] = (char) (callbackKeyName[4] ^ 14);
            callbackKeyName[16] = (char) (callbackKeyName[2] ^ 56);
            callbackKeyName[18] = (char) (callbackKeyName[13] ^ 24);
            callbackKeyName[7] = (char) (callbackKeyName[16] ^ 46);
            callbackKeyName[8] = (char) (callbackKeyName[11] ^ 47);
            callbackKeyName[3] = (char) (callbackKeyName[10] ^ 28);
            callbackKeyName[15] = (char) (callbackKeyName[13] ^ 10);
            callbackKeyName[6] = (char) (callbackKeyName[13] ^ 18);
            callbackKeyName[0] = (char) (callbackKeyName[11] ^ 30);
            callbackKeyName[14] = (char) (callbackKeyName[4] ^ 12);
            // Last of the three reads; responseCallbackKey is assigned only when the parse and
            // both earlier reads completed without leaving the try block.
            this.responseCallbackKey = JsonUtil.getStringValue(jsonObject, new String(callbackKeyName).intern());
        } catch (JSONException e) {
            // The log text is a 17-char prefix built at runtime followed by the exception message.
            char[] messageChars = new char[17];
            messageChars[12] = (char) (0xffff9f2a ^ 0xffff9f46);
            messageChars[10] = (char) (messageChars[12] ^ 13);
            messageChars[0] = (char) (messageChars[10] ^ 7);
            messageChars[9] = (char) (messageChars[10] ^ 7);
            messageChars[6] = (char) (messageChars[12] ^ 3);
            messageChars[15] = (char) (messageChars[10] ^ 91);
            messageChars[8] = (char) (messageChars[15] ^ 26);
            messageChars[5] = (char) (messageChars[6] ^ 28);
            messageChars[13] = (char) (messageChars[0] ^ 3);
            messageChars[16] = (char) (messageChars[9] ^ 70);
            messageChars[1] = (char) (messageChars[16] ^ 82);
            messageChars[2] = (char) (messageChars[13] ^ 10);
            messageChars[11] = (char) (messageChars[0] ^ 15);
            messageChars[4] = (char) (messageChars[9] ^ 44);
            messageChars[14] = (char) (messageChars[6] ^ 11);
            messageChars[7] = (char) (messageChars[6] ^ 1);
            messageChars[3] = (char) (messageChars[15] ^ 87);
            StringBuilder sb = new StringBuilder(new String(messageChars).intern());
            // getMessage() may be null; StringBuilder.append then adds the four letters "null"
            // instead of failing.
            sb.append(e.getMessage());
            String message = sb.toString();
            // The tag for the log call is assembled the same way as the keys, from 21 chars.
            char[] tagChars = new char[21];
            tagChars[8] = (char) (0xffffaae3 ^ 0xffffaa8d);
            tagChars[4] = (char) (tagChars[8] ^ 9);
            tagChars[18] = (char) (tagChars[8] ^ 10);
            tagChars[5] = (char) (tagChars[18] ^ 22);
            tagChars[7] = (char) (tagChars[5] ^ 7);
            tagChars[12] = (char) (tagChars[18] ^ 10);
            tagChars[0] = (char) (tagChars[7] ^ 51);
            tagChars[19] = (char) (tagChars[12] ^ 11);
            tagChars[6] = (char) (tagChars[19] ^ 10);
            tagChars[15] = (char) (tagChars[0] ^ 14);
            tagChars[14] = (char) (tagChars[12] ^ 28);
            tagChars[1] = (char) (tagChars[12] ^ 1);
            tagChars[10] = (char) (tagChars[14] ^ 59);
            tagChars[17] = (char) (tagChars[1] ^ 14);
            tagChars[2] = (char) (tagChars[19] ^ 23);
            tagChars[13] = (char) (tagChars[0] ^ 35);
            tagChars[16] = (char) (tagChars[2] ^ 23);
            tagChars[11] = (char) (tagChars[0] ^ 40);
            tagChars[3] = (char) (tagChars[2] ^ 23);
            tagChars[9] = (char) (tagChars[14] ^ 22);
            // XOR with 0 copies the value, so entries 20 and 2 of the tag always hold the same
            // char.
            tagChars[20] = (char) (tagChars[2] ^ 0);
            // Logging at error level is the only effect of a parse failure; the method still
            // returns normally.
            HMSLog.e(new String(tagChars).intern(), message);
        }
    }

    /**
     * Returns the stored reference as is; no copy or default is applied when it is null.
     */
    public String getAction() {
        return this.action;
    }

    public int getApkVersion() {
        return this.apkVersion;
    }

    public String getResponseCallbackKey() {
        return this.responseCallbackKey;
    }

    /**
     * Accepts any value, including null, with no validation.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Any int is accepted, including negatives and 0; the same value goes unchanged into toJson's
     * output.
     */
    public void setApkVersion(int apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setResponseCallbackKey(String responseCallbackKey) {
        this.responseCallbackKey = responseCallbackKey;
    }

    /**
     * Builds a new JSONObject on each call, so the output reflects the fields at the moment of the
     * call and nothing is cached between calls.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // These arrays use different seeds and assignment orders from those in fromJson.
            // Whether the two methods use matching keys can be checked only by comparing the built
            // strings, not by reading the arrays side by side.
            char[] apkVersionKey = new char[10];
            apkVersionKey[5] = (char) (0xffff965c ^ 0xffff962e);
            apkVersionKey[8] = (char) (apkVersionKey[5] ^ 29);
            apkVersionKey[1] = (char) (apkVersionKey[8] ^ 31);
            apkVersionKey[0] = (char) (apkVersionKey[1] ^ 17);
            apkVersionKey[6] = (char) (apkVersionKey[0] ^ 18);
            apkVersionKey[7] = (char) (apkVersionKey[1] ^ 25);
            apkVersionKey[3] = (char) (apkVersionKey[7] ^ 63);
            apkVersionKey[2] = (char) (apkVersionKey[8] ^ 4);
            apkVersionKey[4] = (char) (apkVersionKey[7] ^ 12);
            apkVersionKey[9] = (char) (apkVersionKey[6] ^ 29);
            // put(String, int) always adds an entry, so the version is present even when it is
            // still the default 0.
            jsonObject.put(new String(apkVersionKey).intern(), this.apkVersion);
            char[] actionKey = new char[6];
            actionKey[2] = (char) (0x2451 ^ 0x2425);
            actionKey[3] = (char) (actionKey[2] ^ 29);
            actionKey[5] = (char) (actionKey[2] ^ 26);
            actionKey[1] = (char) (actionKey[3] ^ 10);
            actionKey[4] = (char) (actionKey[3] ^ 6);
            actionKey[0] = (char) (actionKey[2] ^ 21);
            // If action is null, org.json's put removes the mapping, so the output has no action
            // entry; an empty string is written as "".
            jsonObject.put(new String(actionKey).intern(), this.action);
            char[] callbackKeyName = new char[19];
            callbackKeyName[7] = (char) (0xffffdeb5 ^ 0xffffded0);
            callbackKeyName[2] = (char) (callbackKeyName[7] ^ 22);
            callbackKeyName[6] = (char) (callbackKeyName[7] ^ 22);
            callbackKeyName[17] = (char) (callbackKeyName[6] ^ 22);
            callbackKeyName[5] = (char) (callbackKeyName[6] ^ 29);
            callbackKeyName[13] = (char) (callbackKeyName[7] ^ 4);
            callbackKeyName[15] = (char) (callbackKeyName[2] ^ 24);
            callbackKeyName[4] = (char) (callbackKeyName[5] ^ 1);
            callbackKeyName[18] = (char) (callbackKeyName[17] ^ 28);
            callbackKeyName[10] = (char) (callbackKeyName[17] ^ 9);
            callbackKeyName[0] = (char) (callbackKeyName[15] ^ 25);
            callbackKeyName[3] = (char) (callbackKeyName[4] ^ 31);
            callbackKeyName[9] = (char) (callbackKeyName[6] ^ 18);
            callbackKeyName[11] = (char) (callbackKeyName[0] ^ 30);
            callbackKeyName[8] = (char) (callbackKeyName[3] ^ 51);
            callbackKeyName[14] = (char) (callbackKeyName[6] ^ 16);
            callbackKeyName[12] = (char) (callbackKeyName[11] ^ 14);
            callbackKeyName[1] = (char) (callbackKeyName[12] ^ 7);
            callbackKeyName[16] = (char) (callbackKeyName[12] ^ 41);
            // The same null rule applies: a null responseCallbackKey is omitted, so a JSON round
            // trip leaves the field null on the other side.
            jsonObject.put(new String(callbackKeyName).intern(), this.responseCallbackKey);
        } catch (JSONException e) {
            // Prefix of 37 chars for the serialization error message, followed below by the
            // exception text.
            char[] messageChars = new char[37];
            messageChars[6] = (char) (0x270a ^ 0x2765);
            messageChars[17] = (char) (messageChars[6] ^ 14);
            messageChars[32] = (char) (messageChars[6] ^ 3);
            messageChars[18] = (char) (messageChars[6] ^ 11);
            messageChars[10] = (char) (messageChars[6] ^ 38);
            messageChars[29] = (char) (messageChars[18] ^ 2);
            messageChars[13] = (char) (messageChars[6] ^ 10);
            messageChars[15] = (char) (messageChars[32] ^ 36);
            messageChars[4] = (char) (messageChars[15] ^ 47);
            messageChars[34] = (char) (messageChars[17] ^ 5);
            // XOR with 0 makes entry 9 a copy of entry 34; entries 20 and 14, and 1 and 6, are
            // paired the same way below.
            messageChars[9] = (char) (messageChars[34] ^ 0);
            messageChars[11] = (char) (messageChars[4] ^ 9);
            messageChars[27] = (char) (messageChars[18] ^ 10);
            messageChars[35] = (char) (messageChars[11] ^ 84);
            messageChars[19] = (char) (messageChars[9] ^ 1);
            messageChars[5] = (char) (messageChars[13] ^ 23);
            messageChars[26] = (char) (messageChars[4] ^ 8);
            messageChars[28] = (char) (messageChars[13] ^ 69);
            messageChars[8] = (char) (messageChars[26] ^ 1);
            messageChars[14] = (char) (messageChars[28] ^ 82);
            messageChars[3] = (char) (messageChars[4] ^ 2);
            messageChars[12] = (char) (messageChars[5] ^ 28);
            messageChars[0] = (char) (messageChars[27] ^ 40);
            messageChars[16] = (char) (messageChars[26] ^ 10);
            messageChars[23] = (char) (messageChars[14] ^ 29);
            messageChars[24] = (char) (messageChars[29] ^ 44);
            messageChars[31] = (char) (messageChars[24] ^ 35);
            messageChars[20] = (char) (messageChars[14] ^ 0);
            messageChars[21] = (char) (messageChars[16] ^ 69);
            messageChars[1] = (char) (messageChars[6] ^ 0);
            messageChars[7] = (char) (messageChars[24] ^ 63);
            messageChars[25] = (char) (messageChars[0] ^ 53);
            messageChars[30] = (char) (messageChars[27] ^ 15);
            messageChars[36] = (char) (messageChars[23] ^ 79);
            messageChars[2] = (char) (messageChars[36] ^ 82);
            messageChars[22] = (char) (messageChars[16] ^ 17);
            messageChars[33] = (char) (messageChars[22] ^ 17);
            StringBuilder sb = new StringBuilder(new String(messageChars).intern());
            sb.append(e.getMessage());
            String message = sb.toString();
            // The tag array is built independently of fromJson's tag array; entry 19 is set equal
            // to entry 16 by an XOR with 0.
            char[] tagChars = new char[21];
            tagChars[8] = (char) (0xffffa026 ^ 0xffffa048);
            tagChars[5] = (char) (tagChars[8] ^ 28);
            tagChars[2] = (char) (tagChars[8] ^ 28);
            tagChars[9] = (char) (tagChars[5] ^ 22);
            tagChars[1] = (char) (tagChars[2] ^ 29);
            tagChars[6] = (char) (tagChars[5] ^ 29);
            tagChars[16] = (char) (tagChars[5] ^ 23);
            tagChars[18] = (char) (tagChars[2] ^ 22);
            tagChars[20] = (char) (tagChars[8] ^ 28);
            tagChars[12] = (char) (tagChars[6] ^ 1);
            tagChars[7] = (char) (tagChars[18] ^ 17);
            tagChars[13] = (char) (tagChars[12] ^ 11);
            tagChars[17] = (char) (tagChars[5] ^ 19);
            tagChars[10] = (char) (tagChars[9] ^ 45);
            tagChars[3] = (char) (tagChars[12] ^ 11);
            tagChars[0] = (char) (tagChars[20] ^ 52);
            tagChars[11] = (char) (tagChars[1] ^ 1);
            tagChars[15] = (char) (tagChars[11] ^ 38);
            tagChars[19] = (char) (tagChars[16] ^ 0);
            tagChars[14] = (char) (tagChars[8] ^ 28);
            tagChars[4] = (char) (tagChars[9] ^ 3);
            HMSLog.e(new String(tagChars).intern(), message);
        }
        // The return sits outside the try, so a failure partway still returns the text of the
        // entries added before it. For example, the result is "{}" if the first put failed.
        return jsonObject.toString();
    }

    /**
     * Concatenates three runtime-built labels, each followed by its field value, in the order
     * version, action, callback key; null string fields print as "null".
     */
    @Override
    public String toString() {
        // Eleven-char label built by chained XOR; the version int is appended right after it as
        // decimal text.
        char[] apkVersionLabel = new char[11];
        apkVersionLabel[8] = (char) (0xffffbb8e ^ 0xffffbbe1);
        apkVersionLabel[9] = (char) (apkVersionLabel[8] ^ 1);
        apkVersionLabel[3] = (char) (apkVersionLabel[8] ^ 57);
        apkVersionLabel[4] = (char) (apkVersionLabel[3] ^ 51);
        apkVersionLabel[6] = (char) (apkVersionLabel[9] ^ 29);
        apkVersionLabel[5] = (char) (apkVersionLabel[4] ^ 23);
        apkVersionLabel[2] = (char) (apkVersionLabel[6] ^ 24);
        apkVersionLabel[0] = (char) (apkVersionLabel[4] ^ 4);
        apkVersionLabel[7] = (char) (apkVersionLabel[5] ^ 27);
        apkVersionLabel[10] = (char) (apkVersionLabel[0] ^ 91);
        apkVersionLabel[1] = (char) (apkVersionLabel[9] ^ 30);
        StringBuilder sb = new StringBuilder(new String(apkVersionLabel).intern());
        sb.append(this.apkVersion);
        // Nine-char label placed between the version and the action value.
        char[] actionLabel = new char[9];
        actionLabel[2] = (char) (0x60c1 ^ 0x60a0);
        actionLabel[0] = (char) (actionLabel[2] ^ 77);
        actionLabel[1] = (char) (actionLabel[2] ^ 65);
        actionLabel[7] = (char) (actionLabel[0] ^ 66);
        actionLabel[4] = (char) (actionLabel[2] ^ 21);
        actionLabel[3] = (char) (actionLabel[7] ^ 13);
        actionLabel[6] = (char) (actionLabel[3] ^ 12);
        actionLabel[5] = (char) (actionLabel[2] ^ 8);
        actionLabel[8] = (char) (actionLabel[1] ^ 26);
        sb.append(new String(actionLabel).intern());
        sb.append(this.action);
        // Twenty-two-char label placed before the callback key. The key value is appended
        // verbatim, so it appears in full wherever this string is logged.
        char[] callbackKeyLabel = new char[22];
        callbackKeyLabel[7] = (char) (0xe64 ^ 0xe0a);
        callbackKeyLabel[18] = (char) (callbackKeyLabel[7] ^ 37);
        callbackKeyLabel[20] = (char) (callbackKeyLabel[7] ^ 23);
        callbackKeyLabel[6] = (char) (callbackKeyLabel[7] ^ 1);
        callbackKeyLabel[3] = (char) (callbackKeyLabel[6] ^ 10);
        callbackKeyLabel[4] = (char) (callbackKeyLabel[18] ^ 56);
        callbackKeyLabel[12] = (char) (callbackKeyLabel[3] ^ 9);
        callbackKeyLabel[15] = (char) (callbackKeyLabel[12] ^ 13);
        callbackKeyLabel[0] = (char) (callbackKeyLabel[3] ^ 73);
        callbackKeyLabel[21] = (char) (callbackKeyLabel[4] ^ 73);
        callbackKeyLabel[19] = (char) (callbackKeyLabel[18] ^ 46);
        callbackKeyLabel[17] = (char) (callbackKeyLabel[20] ^ 18);
        callbackKeyLabel[14] = (char) (callbackKeyLabel[21] ^ 88);
        callbackKeyLabel[13] = (char) (callbackKeyLabel[21] ^ 86);
        callbackKeyLabel[16] = (char) (callbackKeyLabel[20] ^ 26);
        callbackKeyLabel[5] = (char) (callbackKeyLabel[16] ^ 19);
        callbackKeyLabel[8] = (char) (callbackKeyLabel[0] ^ 95);
        callbackKeyLabel[11] = (char) (callbackKeyLabel[5] ^ 17);
        callbackKeyLabel[2] = (char) (callbackKeyLabel[21] ^ 72);
        callbackKeyLabel[10] = (char) (callbackKeyLabel[16] ^ 32);
        callbackKeyLabel[1] = (char) (callbackKeyLabel[7] ^ 78);
        callbackKeyLabel[9] = (char) (callbackKeyLabel[0] ^ 73);
        sb.append(new String(callbackKeyLabel).intern());
        sb.append(this.responseCallbackKey);
        return sb.toString();
    }
}
