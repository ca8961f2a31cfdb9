/*
 * Lazily created single instance that stores one context and forwards event calls to the object
 * returned by e.a(). Map-based calls first turn a string map into a JSONObject through the private
 * a(Map). The key/value call wraps one value under a derived key and drops the event if that step
 * throws. b(...) is the only entry point that adds the current time. a(Context) passes the context
 * on once, and the event methods do not check whether that has happened.
 */
package com.huawei.hms.hatool;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class g0 {
    /**
     * Shared instance. It is null until the first a() call creates it.
     */
    private static g0 c;
    private Context a;
    /**
     * Lock that guards the one-time context setup in a(Context).
     */
    private final Object b = new Object();
    /**
     * Private, so instances come only from b().
     */
    private g0() {
    }

    /**
     * The fast path reads c without locking. When c is null, the synchronized b() checks again, so
     * two first calls that race still create one instance.
     */
    public static g0 a() {
        if (c == null) {
            b();
        }
        return c;
    }
    /**
     * Copies each entry as a string property, and a null map gives an empty object. If a put
     * throws, the error is logged and the entries copied so far are returned, so the caller always
     * gets a non-null object.
     */
    private JSONObject a(Map<String, String> map) {
        JSONObject data = new JSONObject();
        try {
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            // The tag and message for the failure log are built from XOR chains, and only when an
            // exception occurs.
            char[] tagChars = new char[6];
            tagChars[5] =  (char) (40980 ^ 41087) ;
            tagChars[2] =  (char) (tagChars[5] ^ 24) ;
            tagChars[1] =  (char) (tagChars[2] ^ 30) ;
            tagChars[4] =  (char) (tagChars[1] ^ 9) ;
            tagChars[3] =  (char) (tagChars[4] ^ 55) ;
            tagChars[0] =  (char) (tagChars[4] ^ 12) ;
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[50];
            msgChars[26] =  (char) (26800 ^ 26846) ;
            msgChars[41] =  (char) (msgChars[26] ^ 11) ;
            msgChars[46] =  (char) (msgChars[41] ^ 15) ;
            msgChars[44] =  (char) (msgChars[26] ^ 1) ;
            msgChars[48] =  (char) (msgChars[44] ^ 0) ;
            msgChars[27] =  (char) (msgChars[44] ^ 28) ;
            msgChars[13] =  (char) (msgChars[46] ^ 31) ;
            msgChars[42] =  (char) (msgChars[26] ^ 78) ;
            msgChars[9] =  (char) (msgChars[26] ^ 78) ;
            msgChars[22] =  (char) (msgChars[27] ^ 83) ;
            msgChars[8] =  (char) (msgChars[9] ^ 78) ;
            msgChars[16] =  (char) (msgChars[42] ^ 68) ;
            msgChars[7] =  (char) (msgChars[44] ^ 0) ;
            msgChars[14] =  (char) (msgChars[42] ^ 82) ;
            msgChars[23] =  (char) (msgChars[42] ^ 84) ;
            msgChars[35] =  (char) (msgChars[26] ^ 78) ;
            msgChars[0] =  (char) (msgChars[23] ^ 49) ;
            msgChars[49] =  (char) (msgChars[42] ^ 78) ;
            msgChars[33] =  (char) (msgChars[26] ^ 0) ;
            msgChars[34] =  (char) (msgChars[42] ^ 71) ;
            msgChars[36] =  (char) (msgChars[35] ^ 66) ;
            msgChars[45] =  (char) (msgChars[8] ^ 78) ;
            msgChars[17] =  (char) (msgChars[48] ^ 79) ;
            msgChars[1] =  (char) (msgChars[33] ^ 22) ;
            msgChars[15] =  (char) (msgChars[42] ^ 69) ;
            msgChars[2] =  (char) (msgChars[41] ^ 6) ;
            msgChars[31] =  (char) (msgChars[42] ^ 82) ;
            msgChars[3] =  (char) (msgChars[22] ^ 69) ;
            msgChars[24] =  (char) (msgChars[35] ^ 82) ;
            msgChars[29] =  (char) (msgChars[27] ^ 22) ;
            msgChars[43] =  (char) (msgChars[29] ^ 17) ;
            msgChars[47] =  (char) (msgChars[41] ^ 22) ;
            msgChars[21] =  (char) (msgChars[49] ^ 0) ;
            msgChars[37] =  (char) (msgChars[2] ^ 22) ;
            msgChars[6] =  (char) (msgChars[8] ^ 7) ;
            msgChars[12] =  (char) (msgChars[41] ^ 6) ;
            msgChars[11] =  (char) (msgChars[42] ^ 67) ;
            msgChars[19] =  (char) (msgChars[1] ^ 16) ;
            msgChars[4] =  (char) (msgChars[34] ^ 23) ;
            msgChars[39] =  (char) (msgChars[6] ^ 13) ;
            msgChars[40] =  (char) (msgChars[27] ^ 31) ;
            msgChars[30] =  (char) (msgChars[45] ^ 82) ;
            msgChars[28] =  (char) (msgChars[12] ^ 5) ;
            msgChars[38] =  (char) (msgChars[46] ^ 4) ;
            msgChars[25] =  (char) (msgChars[23] ^ 21) ;
            msgChars[10] =  (char) (msgChars[8] ^ 1) ;
            msgChars[5] =  (char) (msgChars[3] ^ 17) ;
            msgChars[18] =  (char) (msgChars[21] ^ 25) ;
            msgChars[32] =  (char) (msgChars[12] ^ 10) ;
            msgChars[20] =  (char) (msgChars[3] ^ 0) ;
            v.b(tag, new String(msgChars).intern());
        }
        return data;
    }
    /**
     * The class-level lock plus a second null check make creation happen at most once.
     */
    private static synchronized void b() {
        if (c == null) {
            c = new g0();
        }
    }

    /**
     * Only the first context is kept. Later calls return without forwarding anything, even if they
     * pass a different context. The check and the assignment share lock b, so concurrent first
     * calls cannot both pass.
     */
    public void a(Context context) {
        synchronized (b) {
            if (this.a != null) {
                return;
            }
            this.a = context;
            // The forward runs inside the lock, so this path hands e.a() a context exactly once.
            e.a().a(context);
        }
    }

    /**
     * Passes id and priority straight through with no conversion.
     */
    public void a(String id, int priority) {
        e.a().a(id, priority);
    }

    /**
     * a(Map) converts the entries before forwarding, putting them in the LinkedHashMap's iteration
     * order.
     */
    public void a(String id, int priority, String tag, LinkedHashMap<String, String> value) {
        JSONObject data = a(value);
        e.a().a(id, priority, tag, data);
    }

    /**
     * Wraps value under one derived key and forwards it with the priority fixed at 0 and key in
     * the tag position.
     */
    public void a(String id, Context context, String key, String value) {
        JSONObject data = new JSONObject();
        try {
            // Key assembled from an XOR chain whose root is slot 4. Every other slot derives from
            // slot 4 or from a slot set after it.
            char[] keyChars = new char[10];
            keyChars[4] =  (char) (56042 ^ 55961) ;
            keyChars[5] =  (char) (keyChars[4] ^ 7) ;
            keyChars[0] =  (char) (keyChars[4] ^ 44) ;
            keyChars[9] =  (char) (keyChars[5] ^ 7) ;
            keyChars[6] =  (char) (keyChars[9] ^ 18) ;
            keyChars[3] =  (char) (keyChars[6] ^ 15) ;
            keyChars[7] =  (char) (keyChars[4] ^ 29) ;
            keyChars[8] =  (char) (keyChars[6] ^ 21) ;
            keyChars[1] =  (char) (keyChars[8] ^ 23) ;
            keyChars[2] =  (char) (keyChars[8] ^ 27) ;
            String dataKey = new String(keyChars).intern();
            data.put(dataKey, value);
        } catch (JSONException e) {
            // On failure the message is logged through v.f and the method returns, so no event is
            // forwarded.
            char[] tagChars = new char[6];
            tagChars[4] =  (char) (33732 ^ 33696) ;
            tagChars[2] =  (char) (tagChars[4] ^ 23) ;
            tagChars[3] =  (char) (tagChars[2] ^ 32) ;
            tagChars[1] =  (char) (tagChars[4] ^ 9) ;
            tagChars[0] =  (char) (tagChars[4] ^ 12) ;
            tagChars[5] =  (char) (tagChars[1] ^ 6) ;
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[35];
            msgChars[17] =  (char) (9448 ^ 9370) ;
            msgChars[3] =  (char) (msgChars[17] ^ 4) ;
            msgChars[26] =  (char) (msgChars[3] ^ 14) ;
            msgChars[34] =  (char) (msgChars[26] ^ 89) ;
            msgChars[23] =  (char) (msgChars[17] ^ 23) ;
            msgChars[22] =  (char) (msgChars[17] ^ 0) ;
            msgChars[29] =  (char) (msgChars[17] ^ 2) ;
            msgChars[27] =  (char) (msgChars[26] ^ 27) ;
            msgChars[25] =  (char) (msgChars[26] ^ 61) ;
            msgChars[31] =  (char) (msgChars[26] ^ 17) ;
            msgChars[15] =  (char) (msgChars[27] ^ 16) ;
            msgChars[13] =  (char) (msgChars[26] ^ 54) ;
            msgChars[6] =  (char) (msgChars[15] ^ 7) ;
            msgChars[1] =  (char) (msgChars[25] ^ 43) ;
            msgChars[10] =  (char) (msgChars[17] ^ 56) ;
            msgChars[14] =  (char) (msgChars[15] ^ 83) ;
            msgChars[2] =  (char) (msgChars[13] ^ 11) ;
            msgChars[12] =  (char) (msgChars[29] ^ 63) ;
            msgChars[21] =  (char) (msgChars[27] ^ 22) ;
            msgChars[7] =  (char) (msgChars[21] ^ 93) ;
            msgChars[18] =  (char) (msgChars[3] ^ 3) ;
            msgChars[33] =  (char) (msgChars[12] ^ 33) ;
            msgChars[4] =  (char) (msgChars[10] ^ 47) ;
            msgChars[24] =  (char) (msgChars[22] ^ 82) ;
            msgChars[16] =  (char) (msgChars[34] ^ 85) ;
            msgChars[28] =  (char) (msgChars[29] ^ 21) ;
            msgChars[19] =  (char) (msgChars[13] ^ 45) ;
            msgChars[0] =  (char) (msgChars[13] ^ 33) ;
            msgChars[5] =  (char) (msgChars[25] ^ 43) ;
            msgChars[32] =  (char) (msgChars[1] ^ 1) ;
            msgChars[8] =  (char) (msgChars[19] ^ 74) ;
            msgChars[11] =  (char) (msgChars[33] ^ 61) ;
            msgChars[9] =  (char) (msgChars[27] ^ 89) ;
            msgChars[20] =  (char) (msgChars[10] ^ 62) ;
            msgChars[30] =  (char) (msgChars[21] ^ 1) ;
            String msg = new String(msgChars).intern();
            v.f(tag, msg);
            return;
        }
        // Reached only when the put succeeded. The 0 sits in the priority position used by
        // a(String, int, String, LinkedHashMap).
        e.a().a(id, 0 , key, data);
    }

    /**
     * Same conversion as a(String, int, String, LinkedHashMap), but the time is read with
     * System.currentTimeMillis() when this call runs. For example, a call made t ms after the
     * epoch forwards t as the last argument.
     */
    public void b(String id, int priority, String tag,
                                    LinkedHashMap<String, String> value) {
        JSONObject data = a(value);
        e.a().a(id, priority, tag, data,
                System.currentTimeMillis());
    }
}
