/*
 * Wraps one string and serializes it as a single-entry JSON object, as a subclass of JsonPayload.
 * The constructor stores the string and toJson reads it, so every call emits the value given at
 * construction. toJson builds its key at run time from a char array, and on a JSONException it
 * likewise builds a log tag and message. It then returns the object's text whether or not the put
 * succeeded.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is JsonPayload.
 */
public class JsonPayload2 extends JsonPayload {
    /**
     * Set once by the constructor and read only by toJson; nothing here stops it from being null.
     */
    private String payload;

    /**
     * JsonPayload
     */
    public JsonPayload2(String str) {
        // Stored as given without a null check; toJson's put handles the null case.
        this.payload = str;
    }

    /**
     * toJson.
     */
    public String toJson() {
        // A new object on each call, so repeated calls neither share nor accumulate entries.
        JSONObject jsonObject = new JSONObject();
        char[] keyChars;
        try {
            // The first entry comes from a constant, and each later one is XORed from an entry set
            // on an earlier line, so the line order must be kept.
            keyChars = new char[5];
            keyChars[2] = (char) (0xffffcedb ^ 0xffffceab);
            keyChars[1] = (char) (keyChars[2] ^ 0);
            keyChars[3] = (char) (keyChars[1] ^ 57);
            keyChars[0] = (char) (keyChars[3] ^ 40);
            keyChars[4] = (char) (keyChars[3] ^ 45);
            // With org.json, putting a null value removes the key, so a null payload yields the
            // text {} rather than a key mapped to null.
            jsonObject.put(new String(keyChars).intern(), this.payload);
        } catch (JSONException e) {
            // Same scheme as the key: every entry depends on one assigned earlier, so moving a
            // line above its source would read an unset zero char.
            char[] messageChars = new char[27];
            messageChars[5] = (char) (0x722e ^ 0x724d);
            messageChars[3] = (char) (messageChars[5] ^ 13);
            messageChars[17] = (char) (messageChars[5] ^ 27);
            messageChars[14] = (char) (messageChars[5] ^ 13);
            messageChars[21] = (char) (messageChars[3] ^ 26);
            messageChars[24] = (char) (messageChars[14] ^ 0);
            messageChars[26] = (char) (messageChars[24] ^ 78);
            messageChars[16] = (char) (messageChars[26] ^ 69);
            messageChars[8] = (char) (messageChars[26] ^ 86);
            messageChars[0] = (char) (messageChars[5] ^ 41);
            messageChars[1] = (char) (messageChars[3] ^ 29);
            messageChars[20] = (char) (messageChars[17] ^ 8);
            messageChars[12] = (char) (messageChars[5] ^ 10);
            messageChars[19] = (char) (messageChars[20] ^ 21);
            messageChars[15] = (char) (messageChars[20] ^ 80);
            messageChars[13] = (char) (messageChars[0] ^ 37);
            messageChars[18] = (char) (messageChars[8] ^ 21);
            messageChars[11] = (char) (messageChars[13] ^ 28);
            messageChars[9] = (char) (messageChars[24] ^ 11);
            messageChars[2] = (char) (messageChars[9] ^ 10);
            messageChars[10] = (char) (messageChars[3] ^ 28);
            messageChars[23] = (char) (messageChars[13] ^ 0);
            messageChars[6] = (char) (messageChars[15] ^ 79);
            messageChars[22] = (char) (messageChars[20] ^ 25);
            messageChars[25] = (char) (messageChars[16] ^ 68);
            messageChars[7] = (char) (messageChars[18] ^ 13);
            messageChars[4] = (char) (messageChars[14] ^ 78);
            // The tag array is filled the same way, seeded by one constant and then derived entry
            // by entry in a fixed order.
            char[] tagChars = new char[17];
            tagChars[9] = (char) (0x5c07 ^ 0x5c73);
            tagChars[1] = (char) (tagChars[9] ^ 7);
            tagChars[4] = (char) (tagChars[1] ^ 55);
            tagChars[7] = (char) (tagChars[1] ^ 22);
            tagChars[12] = (char) (tagChars[9] ^ 5);
            tagChars[0] = (char) (tagChars[4] ^ 17);
            tagChars[16] = (char) (tagChars[12] ^ 5);
            tagChars[14] = (char) (tagChars[0] ^ 48);
            tagChars[11] = (char) (tagChars[4] ^ 33);
            tagChars[15] = (char) (tagChars[4] ^ 55);
            tagChars[10] = (char) (tagChars[16] ^ 38);
            tagChars[13] = (char) (tagChars[10] ^ 39);
            tagChars[8] = (char) (tagChars[12] ^ 18);
            tagChars[2] = (char) (tagChars[15] ^ 22);
            tagChars[6] = (char) (tagChars[2] ^ 17);
            tagChars[3] = (char) (tagChars[0] ^ 39);
            tagChars[5] = (char) (tagChars[6] ^ 17);
            // Appends the exception's message to the built text; a null message shows as the text
            // null.
            Log.e(new String(tagChars).intern(), new StringBuilder(new String(messageChars).intern()).append(e.getMessage()).toString());
        }
        // Reached on both paths; after a failed put, the returned text lacks the payload entry.
        return jsonObject.toString();
    }
}
