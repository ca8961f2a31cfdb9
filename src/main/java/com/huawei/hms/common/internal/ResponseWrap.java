/*
 * Converts between a JSON text and a response made of a ResponseHeader plus a body string.
 * fromJson parses the text and writes two integer fields and several string fields into the header
 * it was given, then keeps one string field as the body. toJson does the reverse, building a new
 * JSON object from the header's getters and the body. Every JSON key, log tag and log prefix is
 * assembled at runtime from a char array filled by XOR chains and then interned. Both directions
 * need a non-null header, and parse or build failures are logged through HMSLog instead of being
 * thrown.
 */
package com.huawei.hms.common.internal;

import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseWrap {
    /**
     * Raw body text; stays null until fromJson, setBody or getBody assigns it, and toJson and
     * toString read this field directly rather than through getBody.
     */
    private String body;
    /**
     * Held by reference, so fromJson fills in the very header object the caller passed to the
     * constructor or to setResponseHeader.
     */
    private ResponseHeader responseHeader;

    /**
     * No null check here; a null header makes fromJson return false at once and makes toJson
     * return its fixed fallback string.
     */
    public ResponseWrap(ResponseHeader header) {
        this.responseHeader = header;
    }

    /**
     * Returns true only when the whole text parsed and every field was read; on a JSONException it
     * logs and returns false. The header setters run in a fixed order, status code first and body
     * last.
     */
    public boolean fromJson(String json) {
        // Checked before parsing, because every later step calls a setter on the header.
        if (this.responseHeader == null) {
            return false;
        }
        try {
            // The org.json constructor throws JSONException when the text is not a valid JSON
            // object, so in that case no header setter has run yet and the header keeps its
            // earlier values.
            JSONObject resp = new JSONObject(json);
            // Each key is built the same way: the first element comes from XOR of two int literals
            // whose high bits match and cancel, the (char) cast keeps the low 16 bits, and every
            // other element is derived from one already set. All slots are filled before new
            // String is called, so no slot is left as the zero char.
            char[] cArr = new char[11];
            cArr[2] = (char) (0xffffcb60 ^ 0xffffcb01);
            cArr[9] = (char) (cArr[2] ^ 5);
            cArr[4] = (char) (cArr[9] ^ 17);
            cArr[8] = (char) (cArr[2] ^ 14);
            cArr[0] = (char) (cArr[9] ^ 23);
            cArr[7] = (char) (cArr[0] ^ 16);
            cArr[1] = (char) (cArr[0] ^ 7);
            cArr[5] = (char) (cArr[1] ^ 7);
            cArr[3] = (char) (cArr[2] ^ 21);
            cArr[10] = (char) (cArr[3] ^ 17);
            cArr[6] = (char) (cArr[5] ^ 44);
            // The first of the two integer fields, read with JsonUtil.getIntValue and stored as
            // the status code.
            this.responseHeader.setStatusCode(JsonUtil.getIntValue(resp, new String(cArr).intern()));
            // The array variable is reassigned to a new array for each key, so a length change in
            // one key cannot leave stale characters in the next.
            cArr = new char[10];
            cArr[9] = (char) (0xfffff538 ^ 0xfffff55d);
            cArr[7] = (char) (cArr[9] ^ 10);
            cArr[1] = (char) (cArr[9] ^ 23);
            cArr[8] = (char) (cArr[7] ^ 11);
            cArr[3] = (char) (cArr[1] ^ 29);
            cArr[4] = (char) (cArr[9] ^ 23);
            cArr[6] = (char) (cArr[9] ^ 6);
            cArr[2] = (char) (cArr[7] ^ 29);
            cArr[5] = (char) (cArr[6] ^ 60);
            cArr[0] = (char) (cArr[6] ^ 6);
            // The second integer field, stored as the error code; every field after this one is
            // read as a string.
            this.responseHeader.setErrorCode(JsonUtil.getIntValue(resp, new String(cArr).intern()));
            cArr = new char[12];
            cArr[5] = (char) (0xffff8a4b ^ 0xffff8a14);
            cArr[6] = (char) (cArr[5] ^ 45);
            cArr[9] = (char) (cArr[5] ^ 44);
            cArr[8] = (char) (cArr[6] ^ 19);
            cArr[0] = (char) (cArr[5] ^ 58);
            cArr[11] = (char) (cArr[9] ^ 29);
            cArr[3] = (char) (cArr[8] ^ 14);
            cArr[1] = (char) (cArr[0] ^ 23);
            cArr[2] = (char) (cArr[1] ^ 0);
            cArr[4] = (char) (cArr[0] ^ 23);
            cArr[7] = (char) (cArr[3] ^ 10);
            cArr[10] = (char) (cArr[8] ^ 14);
            // From here on each value is read with JsonUtil.getStringValue and handed straight to
            // the matching header setter.
            this.responseHeader.setErrorReason(JsonUtil.getStringValue(resp, new String(cArr).intern()));
            cArr = new char[8];
            cArr[1] = (char) (0x751d ^ 0x756f);
            cArr[7] = (char) (cArr[1] ^ 23);
            cArr[2] = (char) (cArr[1] ^ 4);
            cArr[6] = (char) (cArr[2] ^ 27);
            cArr[0] = (char) (cArr[6] ^ 30);
            cArr[3] = (char) (cArr[6] ^ 50);
            cArr[5] = (char) (cArr[1] ^ 19);
            cArr[4] = (char) (cArr[6] ^ 3);
            this.responseHeader.setSrvName(JsonUtil.getStringValue(resp, new String(cArr).intern()));
            cArr = new char[8];
            cArr[6] = (char) (0x2280 ^ 0x22ed);
            cArr[2] = (char) (cArr[6] ^ 4);
            cArr[3] = (char) (cArr[6] ^ 50);
            cArr[4] = (char) (cArr[6] ^ 3);
            cArr[5] = (char) (cArr[2] ^ 8);
            cArr[0] = (char) (cArr[4] ^ 15);
            cArr[7] = (char) (cArr[2] ^ 12);
            cArr[1] = (char) (cArr[5] ^ 17);
            this.responseHeader.setApiName(JsonUtil.getStringValue(resp, new String(cArr).intern()));
            cArr = new char[6];
            cArr[3] = (char) (0xffff9990 ^ 0xffff99cf);
            cArr[1] = (char) (cArr[3] ^ 47);
            cArr[4] = (char) (cArr[1] ^ 25);
            cArr[2] = (char) (cArr[3] ^ 47);
            cArr[0] = (char) (cArr[3] ^ 62);
            cArr[5] = (char) (cArr[4] ^ 13);
            this.responseHeader.setAppID(JsonUtil.getStringValue(resp, new String(cArr).intern()));
            cArr = new char[8];
            cArr[4] = (char) (0xffffb826 ^ 0xffffb848);
            cArr[5] = (char) (cArr[4] ^ 15);
            cArr[6] = (char) (cArr[5] ^ 12);
            cArr[1] = (char) (cArr[5] ^ 10);
            cArr[0] = (char) (cArr[6] ^ 29);
            cArr[7] = (char) (cArr[6] ^ 8);
            cArr[3] = (char) (cArr[7] ^ 58);
            cArr[2] = (char) (cArr[1] ^ 12);
            this.responseHeader.setPkgName(JsonUtil.getStringValue(resp, new String(cArr).intern()));
            cArr = new char[10];
            cArr[7] = (char) (0xffffe5d0 ^ 0xffffe58f);
            cArr[4] = (char) (cArr[7] ^ 54);
            cArr[1] = (char) (cArr[4] ^ 12);
            cArr[0] = (char) (cArr[4] ^ 26);
            cArr[5] = (char) (cArr[0] ^ 28);
            cArr[2] = (char) (cArr[7] ^ 44);
            cArr[3] = (char) (cArr[4] ^ 26);
            cArr[8] = (char) (cArr[0] ^ 26);
            cArr[9] = (char) (cArr[1] ^ 1);
            cArr[6] = (char) (cArr[1] ^ 11);
            // The session id is read unconditionally here, while toJson writes it back only when
            // it is non-empty.
            this.responseHeader.setSessionId(JsonUtil.getStringValue(resp, new String(cArr).intern()));
            cArr = new char[14];
            cArr[5] = (char) (0xffffad01 ^ 0xffffad60);
            cArr[11] = (char) (cArr[5] ^ 62);
            cArr[6] = (char) (cArr[5] ^ 2);
            cArr[2] = (char) (cArr[5] ^ 0);
            cArr[12] = (char) (cArr[6] ^ 10);
            cArr[0] = (char) (cArr[6] ^ 23);
            cArr[13] = (char) (cArr[11] ^ 59);
            cArr[10] = (char) (cArr[13] ^ 10);
            cArr[8] = (char) (cArr[13] ^ 13);
            cArr[7] = (char) (cArr[5] ^ 21);
            cArr[3] = (char) (cArr[2] ^ 15);
            cArr[1] = (char) (cArr[6] ^ 17);
            cArr[4] = (char) (cArr[3] ^ 29);
            cArr[9] = (char) (cArr[13] ^ 11);
            this.responseHeader.setTransactionId(JsonUtil.getStringValue(resp, new String(cArr).intern()));
            cArr = new char[10];
            cArr[8] = (char) (0x7015 ^ 0x707a);
            cArr[9] = (char) (cArr[8] ^ 1);
            cArr[0] = (char) (cArr[8] ^ 29);
            cArr[4] = (char) (cArr[0] ^ 30);
            cArr[2] = (char) (cArr[0] ^ 1);
            cArr[1] = (char) (cArr[9] ^ 11);
            cArr[5] = (char) (cArr[4] ^ 25);
            cArr[7] = (char) (cArr[1] ^ 12);
            cArr[6] = (char) (cArr[4] ^ 24);
            cArr[3] = (char) (cArr[1] ^ 10);
            this.responseHeader.setResolution(JsonUtil.getStringValue(resp, new String(cArr).intern()));
            cArr = new char[4];
            cArr[0] = (char) (0x6167 ^ 0x6105);
            cArr[1] = (char) (cArr[0] ^ 13);
            cArr[2] = (char) (cArr[1] ^ 11);
            cArr[3] = (char) (cArr[1] ^ 22);
            // The body is kept as a plain string rather than a nested object, and it is the only
            // value from the JSON that is not stored in the header.
            this.body = JsonUtil.getStringValue(resp, new String(cArr).intern());
            return true;
        } catch (JSONException e) {
            // The catch block builds a fixed log prefix the same XOR way, appends the exception
            // text, logs it under a separately built tag and reports failure to the caller.
            char[] cArr = new char[17];
            cArr[16] = (char) (0xffff9c75 ^ 0xffff9c55);
            cArr[8] = (char) (cArr[16] ^ 0);
            cArr[10] = (char) (cArr[16] ^ 65);
            cArr[4] = (char) (cArr[16] ^ 106);
            cArr[0] = (char) (cArr[16] ^ 70);
            cArr[9] = (char) (cArr[10] ^ 7);
            cArr[12] = (char) (cArr[16] ^ 76);
            cArr[11] = (char) (cArr[10] ^ 8);
            cArr[3] = (char) (cArr[12] ^ 1);
            cArr[7] = (char) (cArr[0] ^ 8);
            cArr[15] = (char) (cArr[4] ^ 112);
            cArr[1] = (char) (cArr[8] ^ 82);
            cArr[13] = (char) (cArr[11] ^ 12);
            cArr[2] = (char) (cArr[0] ^ 9);
            cArr[14] = (char) (cArr[11] ^ 13);
            cArr[5] = (char) (cArr[3] ^ 30);
            cArr[6] = (char) (cArr[8] ^ 79);
            // StringBuilder.append of a null String appends the four letters null, so an exception
            // without a message still gives a complete log line.
            String message = new StringBuilder(new String(cArr).intern()).append(e.getMessage()).toString();
            char[] tagChars = new char[12];
            tagChars[6] = (char) (0xffff89ba ^ 0xffff89c9);
            tagChars[9] = (char) (tagChars[6] ^ 1);
            tagChars[1] = (char) (tagChars[6] ^ 22);
            tagChars[7] = (char) (tagChars[9] ^ 23);
            tagChars[3] = (char) (tagChars[6] ^ 3);
            tagChars[4] = (char) (tagChars[3] ^ 31);
            tagChars[2] = (char) (tagChars[4] ^ 28);
            tagChars[8] = (char) (tagChars[1] ^ 50);
            tagChars[0] = (char) (tagChars[6] ^ 33);
            tagChars[5] = (char) (tagChars[6] ^ 29);
            tagChars[10] = (char) (tagChars[8] ^ 54);
            tagChars[11] = (char) (tagChars[3] ^ 0);
            // Logged at error level with HMSLog; the exception is not rethrown.
            HMSLog.e(new String(tagChars).intern(), message);
            return false;
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and the empty string, and in either case the body is
     * replaced with the text of an empty JSONObject, which is two braces. The replacement is
     * stored, so after this call toJson sees a non-empty body and includes the body entry.
     */
    public String getBody() {
        if (TextUtils.isEmpty(this.body)) {
            this.body = new JSONObject().toString();
        }
        return this.body;
    }

    public ResponseHeader getResponseHeader() {
        return this.responseHeader;
    }

    /**
     * Accepts null or empty text; getBody will later swap either of them for the empty-object
     * text.
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Setting null here puts both fromJson and toJson on their null-header paths.
     */
    public void setResponseHeader(ResponseHeader responseHeader) {
        this.responseHeader = responseHeader;
    }

    /**
     * Builds a new JSONObject on every call and never changes this object's state. On a
     * JSONException it logs and still returns whatever entries were put before the failure.
     */
    public String toJson() {
        // Without a header no object is built at all; a fixed two-character string is returned
        // instead.
        if (this.responseHeader == null) {
            char[] cArr = new char[2];
            cArr[0] = (char) (0xffffb59e ^ 0xffffb5e5);
            cArr[1] = (char) (cArr[0] ^ 6);
            return new String(cArr).intern();
        }
        JSONObject objectJson;
        objectJson = new JSONObject();
        try {
            char[] cArr = new char[11];
            cArr[7] = (char) (0x5f01 ^ 0x5f62);
            cArr[1] = (char) (cArr[7] ^ 23);
            cArr[8] = (char) (cArr[1] ^ 27);
            cArr[4] = (char) (cArr[7] ^ 22);
            cArr[0] = (char) (cArr[1] ^ 7);
            cArr[6] = (char) (cArr[4] ^ 42);
            cArr[9] = (char) (cArr[7] ^ 7);
            cArr[10] = (char) (cArr[1] ^ 17);
            cArr[5] = (char) (cArr[8] ^ 28);
            cArr[3] = (char) (cArr[1] ^ 0);
            cArr[2] = (char) (cArr[0] ^ 18);
            // The two integer getters use put with an int, so these entries are always present,
            // even when the value is zero.
            objectJson.put(new String(cArr).intern(), this.responseHeader.getStatusCode());
            cArr = new char[10];
            cArr[9] = (char) (0x2c1f ^ 0x2c7a);
            cArr[3] = (char) (cArr[9] ^ 10);
            cArr[0] = (char) (cArr[3] ^ 10);
            cArr[8] = (char) (cArr[3] ^ 11);
            cArr[4] = (char) (cArr[3] ^ 29);
            cArr[5] = (char) (cArr[0] ^ 58);
            cArr[2] = (char) (cArr[9] ^ 23);
            cArr[1] = (char) (cArr[3] ^ 29);
            cArr[6] = (char) (cArr[3] ^ 12);
            cArr[7] = (char) (cArr[2] ^ 29);
            objectJson.put(new String(cArr).intern(), this.responseHeader.getErrorCode());
            cArr = new char[12];
            cArr[5] = (char) (0x58a2 ^ 0x58fd);
            cArr[9] = (char) (cArr[5] ^ 44);
            cArr[1] = (char) (cArr[9] ^ 1);
            cArr[6] = (char) (cArr[1] ^ 0);
            cArr[10] = (char) (cArr[9] ^ 28);
            cArr[8] = (char) (cArr[10] ^ 14);
            cArr[7] = (char) (cArr[1] ^ 23);
            cArr[4] = (char) (cArr[1] ^ 0);
            cArr[11] = (char) (cArr[4] ^ 28);
            cArr[2] = (char) (cArr[10] ^ 29);
            cArr[0] = (char) (cArr[11] ^ 11);
            cArr[3] = (char) (cArr[4] ^ 29);
            // With org.json, put with a null value removes the key rather than storing a JSON
            // null, so a header string that is null is left out of the output while an empty
            // string is kept.
            objectJson.put(new String(cArr).intern(), this.responseHeader.getErrorReason());
            cArr = new char[8];
            cArr[3] = (char) (0x1952 ^ 0x190d);
            cArr[7] = (char) (cArr[3] ^ 58);
            cArr[1] = (char) (cArr[3] ^ 45);
            cArr[6] = (char) (cArr[7] ^ 8);
            cArr[0] = (char) (cArr[1] ^ 1);
            cArr[2] = (char) (cArr[6] ^ 27);
            cArr[5] = (char) (cArr[1] ^ 19);
            cArr[4] = (char) (cArr[3] ^ 49);
            objectJson.put(new String(cArr).intern(), this.responseHeader.getSrvName());
            cArr = new char[8];
            cArr[4] = (char) (0xffffaf03 ^ 0xffffaf6d);
            cArr[2] = (char) (cArr[4] ^ 7);
            cArr[7] = (char) (cArr[4] ^ 11);
            cArr[1] = (char) (cArr[4] ^ 30);
            cArr[3] = (char) (cArr[1] ^ 47);
            cArr[6] = (char) (cArr[4] ^ 3);
            cArr[0] = (char) (cArr[7] ^ 4);
            cArr[5] = (char) (cArr[0] ^ 0);
            objectJson.put(new String(cArr).intern(), this.responseHeader.getApiName());
            cArr = new char[6];
            cArr[4] = (char) (0x20c6 ^ 0x20af);
            cArr[3] = (char) (cArr[4] ^ 54);
            cArr[2] = (char) (cArr[4] ^ 25);
            cArr[0] = (char) (cArr[2] ^ 17);
            cArr[1] = (char) (cArr[4] ^ 25);
            cArr[5] = (char) (cArr[4] ^ 13);
            objectJson.put(new String(cArr).intern(), this.responseHeader.getAppID());
            cArr = new char[8];
            cArr[1] = (char) (0x6734 ^ 0x675f);
            cArr[0] = (char) (cArr[1] ^ 27);
            cArr[7] = (char) (cArr[1] ^ 14);
            cArr[6] = (char) (cArr[7] ^ 8);
            cArr[4] = (char) (cArr[6] ^ 3);
            cArr[3] = (char) (cArr[1] ^ 52);
            cArr[2] = (char) (cArr[0] ^ 23);
            cArr[5] = (char) (cArr[1] ^ 10);
            objectJson.put(new String(cArr).intern(), this.responseHeader.getPkgName());
            cArr = new char[14];
            cArr[1] = (char) (0xffffe22f ^ 0xffffe25d);
            cArr[9] = (char) (cArr[1] ^ 29);
            cArr[13] = (char) (cArr[1] ^ 22);
            cArr[6] = (char) (cArr[13] ^ 7);
            cArr[8] = (char) (cArr[9] ^ 6);
            cArr[0] = (char) (cArr[8] ^ 29);
            cArr[11] = (char) (cArr[1] ^ 45);
            cArr[4] = (char) (cArr[11] ^ 44);
            cArr[12] = (char) (cArr[0] ^ 29);
            cArr[7] = (char) (cArr[11] ^ 43);
            cArr[3] = (char) (cArr[0] ^ 26);
            cArr[2] = (char) (cArr[3] ^ 15);
            cArr[10] = (char) (cArr[7] ^ 26);
            cArr[5] = (char) (cArr[10] ^ 15);
            objectJson.put(new String(cArr).intern(), this.responseHeader.getTransactionId());
            cArr = new char[10];
            cArr[1] = (char) (0x634a ^ 0x632f);
            cArr[9] = (char) (cArr[1] ^ 11);
            cArr[4] = (char) (cArr[1] ^ 9);
            cArr[7] = (char) (cArr[1] ^ 12);
            cArr[0] = (char) (cArr[1] ^ 23);
            cArr[6] = (char) (cArr[0] ^ 6);
            cArr[8] = (char) (cArr[4] ^ 3);
            cArr[2] = (char) (cArr[7] ^ 26);
            cArr[5] = (char) (cArr[0] ^ 7);
            cArr[3] = (char) (cArr[4] ^ 3);
            objectJson.put(new String(cArr).intern(), this.responseHeader.getResolution());
            // Unlike the earlier header strings, the session id is also skipped when it is empty,
            // not only when it is null.
            String sessionId = this.responseHeader.getSessionId();
            if (!TextUtils.isEmpty(sessionId)) {
                cArr = new char[10];
                cArr[5] = (char) (0xffffaf77 ^ 0xffffaf18);
                cArr[9] = (char) (cArr[5] ^ 11);
                cArr[8] = (char) (cArr[9] ^ 13);
                cArr[3] = (char) (cArr[9] ^ 23);
                cArr[1] = (char) (cArr[9] ^ 1);
                cArr[4] = (char) (cArr[8] ^ 0);
                cArr[0] = (char) (cArr[8] ^ 26);
                cArr[6] = (char) (cArr[1] ^ 11);
                cArr[7] = (char) (cArr[1] ^ 58);
                cArr[2] = (char) (cArr[6] ^ 29);
                objectJson.put(new String(cArr).intern(), sessionId);
            }
            // Reads the raw field, not getBody, so a body that is null or empty adds no entry and
            // is not replaced with the empty-object text.
            if (!TextUtils.isEmpty(this.body)) {
                cArr = new char[4];
                cArr[3] = (char) (0xffffecc1 ^ 0xffffecb8);
                cArr[1] = (char) (cArr[3] ^ 22);
                cArr[0] = (char) (cArr[3] ^ 27);
                cArr[2] = (char) (cArr[3] ^ 29);
                objectJson.put(new String(cArr).intern(), this.body);
            }
        } catch (JSONException e) {
            // This handler builds its own prefix and tag with different XOR constants from
            // fromJson's, then logs and falls through to the return below.
            char[] cArr = new char[15];
            cArr[10] = (char) (0xffff8e8d ^ 0xffff8ee1);
            cArr[11] = (char) (cArr[10] ^ 9);
            cArr[7] = (char) (cArr[11] ^ 3);
            cArr[4] = (char) (cArr[7] ^ 9);
            cArr[12] = (char) (cArr[10] ^ 8);
            cArr[8] = (char) (cArr[7] ^ 7);
            cArr[0] = (char) (cArr[11] ^ 17);
            cArr[13] = (char) (cArr[7] ^ 92);
            cArr[1] = (char) (cArr[11] ^ 10);
            cArr[14] = (char) (cArr[10] ^ 76);
            cArr[9] = (char) (cArr[8] ^ 8);
            cArr[3] = (char) (cArr[14] ^ 83);
            cArr[5] = (char) (cArr[4] ^ 1);
            cArr[6] = (char) (cArr[11] ^ 69);
            cArr[2] = (char) (cArr[14] ^ 106);
            String message = new StringBuilder(new String(cArr).intern()).append(e.getMessage()).toString();
            char[] tagChars = new char[12];
            tagChars[7] = (char) (0xffffc9cf ^ 0xffffc9aa);
            tagChars[11] = (char) (tagChars[7] ^ 21);
            tagChars[0] = (char) (tagChars[11] ^ 34);
            tagChars[6] = (char) (tagChars[7] ^ 22);
            tagChars[10] = (char) (tagChars[7] ^ 4);
            tagChars[9] = (char) (tagChars[11] ^ 2);
            tagChars[2] = (char) (tagChars[0] ^ 33);
            tagChars[5] = (char) (tagChars[10] ^ 15);
            tagChars[3] = (char) (tagChars[5] ^ 30);
            tagChars[1] = (char) (tagChars[3] ^ 21);
            tagChars[4] = (char) (tagChars[0] ^ 61);
            tagChars[8] = (char) (tagChars[1] ^ 50);
            HMSLog.e(new String(tagChars).intern(), message);
        }
        // The result reflects the header's values at the moment of this call; later changes to the
        // shared header do not alter the returned text.
        return objectJson.toString();
    }

    /**
     * Builds a fixed prefix, the raw body, a fixed separator, the header's own string form and a
     * closing brace. It does not call getBody, so printing never triggers the empty-body
     * replacement.
     */
    @Override
    public String toString() {
        char[] cArr = new char[19];
        cArr[18] = (char) (0xffffc169 ^ 0xffffc14e);
        cArr[12] = (char) (cArr[18] ^ 92);
        cArr[13] = (char) (cArr[18] ^ 69);
        cArr[0] = (char) (cArr[12] ^ 41);
        cArr[17] = (char) (cArr[13] ^ 95);
        cArr[7] = (char) (cArr[12] ^ 30);
        cArr[10] = (char) (cArr[18] ^ 70);
        cArr[2] = (char) (cArr[10] ^ 18);
        cArr[14] = (char) (cArr[18] ^ 72);
        cArr[5] = (char) (cArr[14] ^ 1);
        cArr[3] = (char) (cArr[5] ^ 30);
        cArr[16] = (char) (cArr[12] ^ 2);
        cArr[8] = (char) (cArr[7] ^ 50);
        cArr[11] = (char) (cArr[3] ^ 0);
        cArr[1] = (char) (cArr[7] ^ 0);
        cArr[4] = (char) (cArr[5] ^ 1);
        cArr[15] = (char) (cArr[1] ^ 1);
        cArr[6] = (char) (cArr[13] ^ 17);
        cArr[9] = (char) (cArr[3] ^ 2);
        // If body is null, StringBuilder.append writes the four letters null instead of throwing.
        StringBuilder builder = new StringBuilder(new String(cArr).intern()).append(this.body);
        // Built with the same XOR scheme as the prefix; it sits between the body text and the
        // header text.
        char[] separator = new char[18];
        separator[17] = (char) (0x60fc ^ 0x60c1);
        separator[6] = (char) (separator[17] ^ 77);
        separator[16] = (char) (separator[17] ^ 79);
        separator[15] = (char) (separator[6] ^ 21);
        separator[9] = (char) (separator[16] ^ 1);
        separator[2] = (char) (separator[6] ^ 80);
        separator[4] = (char) (separator[2] ^ 69);
        separator[0] = (char) (separator[15] ^ 66);
        separator[1] = (char) (separator[0] ^ 11);
        separator[3] = (char) (separator[9] ^ 1);
        separator[11] = (char) (separator[9] ^ 59);
        separator[14] = (char) (separator[6] ^ 20);
        separator[13] = (char) (separator[0] ^ 70);
        separator[5] = (char) (separator[14] ^ 23);
        separator[7] = (char) (separator[6] ^ 31);
        separator[12] = (char) (separator[13] ^ 4);
        separator[10] = (char) (separator[13] ^ 4);
        separator[8] = (char) (separator[12] ^ 11);
        // append(Object) goes through String.valueOf, so a null header prints as null and a
        // non-null one uses ResponseHeader's toString; the closing brace is added as a single
        // char.
        return builder.append(new String(separator).intern()).append(this.responseHeader).append('}').toString();
    }
}
