/*
 * Parses one message body, passed to the constructor as bytes, into many flat fields, and can
 * rebuild a nested JSON document from those fields as bytes. z() must run first: it reads
 * top-level values through g(), then takes one nested object that e(), c() and i() read in turn.
 * i() goes deeper through f() and h(), and in h() the string held in g picks d(), j() or k() for
 * the innermost object. The getters expose what z() stored, and o() builds JSON from the inside
 * out with v(), b(), r() and the two a() overloads. All methods share the instance fields, so a
 * caller that reads before z() or after z() returned false sees defaults or a partly filled
 * message.
 */
package com.huawei.hms.push;

import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are plain instance state with no synchronization: z() and a(int) write them, and the
 * getters and o() read them. Every JSON key in the class is assembled at run time into a char
 * array from XOR-ed constants and interned before it is used, so a key only changes when those
 * constants change.
 */
public class m {
    /**
     * Holds 0 until something sets it; z() stores an optional int here with -1 when the key is
     * missing, a(int) can replace it, and s() and the two-argument a() read it.
     */
    private int B;
    /**
     * Stays null until i() reads it with optString, which returns an empty string for a missing
     * key, so after i() runs it is never null; x() returns it.
     */
    private String D;
    /**
     * Set by h() from an int in its sub-object, or reset to 0 when that key is absent; v() always
     * writes it because it is an int.
     */
    private int b;
    /**
     * Filled by d() only when its key exists, so it can stay null; n() returns it.
     */
    private String c;
    /**
     * Set only by c(), which leaves it exactly 48 characters long or empty; it stays null when the
     * nested object lacks that key.
     */
    private String d;
    /**
     * Can be set by d(), j() or k(); d() returns true only when this key exists, while j() and k()
     * treat it as optional.
     */
    private String l;
    private String m;
    /**
     * Set only by k(), whose result hinges on this key being present.
     */
    private String n;
    /**
     * o and p are always set together, and only when both of their keys are present, by j() or
     * k().
     */
    private String o;
    private String p;
    /**
     * Read by g() with optString and written back by the one-argument a().
     */
    private String z;
    /**
     * This and the string fields below it start as the empty string in the constructor and are
     * replaced while parsing.
     */
    private String a;
    /**
     * Set by e() from either a String or an Integer value; p() logs and returns it.
     */
    private String e;
    private String f;
    private String g;
    /**
     * i() reads this with getString, so it is required; h() then compares it to fixed strings to
     * choose which helper fills the innermost fields.
     */
    private String h;
    private String i;
    private String j;
    private String k_2;
    private String q;
    /**
     * Starts at the ordinal of NotificationStyle.STYLE_DEFAULT and f() overwrites it only when its
     * sub-object carries the int key.
     */
    private int t;
    private String u;
    private String v;
    private String w;
    /**
     * Starts at 0 here, but g() reads it with a fallback of 1, so after z() a missing key yields
     * 1, not 0.
     */
    private int x;
    /**
     * Starts at 0 and g() also falls back to 0, so a missing key leaves it at 0 either way.
     */
    private int y;
    private String A;
    private String C;
    private String E;
    private String F;
    /**
     * The decoded body text that z() parses; s below keeps the second argument's text for y().
     */
    private String r;
    private String s;

    /**
     * bArr is the message body that z() parses; bArr2 is only handed back by y(). Both are decoded
     * with CharsetHolder.charset, and y() encodes with the same CharsetHolder.charset, so the bytes from y() match bArr2 as long as
     * that round trip keeps the text unchanged.
     */
    public m(byte[] bArr, byte[] bArr2) {
        // Each field assigned here gets an empty string made from a zero-length char array and
        // interned, so these getters return non-null values before z() runs; D, c, d, l, m, n, o,
        // p and z are not set here and stay null.
        char[] cArr = new char[0];
        this.a = new String(cArr).intern();
        cArr = new char[0];
        this.e = new String(cArr).intern();
        cArr = new char[0];
        this.f = new String(cArr).intern();
        cArr = new char[0];
        this.g = new String(cArr).intern();
        cArr = new char[0];
        this.h = new String(cArr).intern();
        cArr = new char[0];
        this.i = new String(cArr).intern();
        cArr = new char[0];
        this.j = new String(cArr).intern();
        cArr = new char[0];
        this.k_2 = new String(cArr).intern();
        cArr = new char[0];
        this.q = new String(cArr).intern();
        // A style ordinal rather than the enum itself is kept, so w() and r() deal in plain ints.
        this.t = NotificationStyle.STYLE_DEFAULT.ordinal();
        cArr = new char[0];
        this.u = new String(cArr).intern();
        cArr = new char[0];
        this.v = new String(cArr).intern();
        cArr = new char[0];
        // One interned empty string is shared by w, A, C, E and F; x and y start at zero.
        String intern = new String(cArr).intern();
        this.w = intern;
        this.x = 0;
        this.y = 0;
        this.A = intern;
        this.C = intern;
        this.E = intern;
        this.F = intern;
        // Both arrays are decoded with CharsetHolder.charset; a null array makes the String
        // constructor throw NullPointerException, so the constructor needs two non-null arrays.
        this.r = new String(bArr, CharsetHolder.charset);
        this.s = new String(bArr2, CharsetHolder.charset);
    }

    /**
     * Outermost layer for o(): puts the given object under one key and adds a, A, x, y and z, the
     * same five fields g() reads from the parsed root. While z is still null, before z() has run,
     * JSONObject.put drops that key, because putting a null value removes the mapping.
     */
    private JSONObject a(JSONObject jSONObject) throws JSONException {
        JSONObject jSONObject2 = new JSONObject();
        char[] cArr = new char[10];
        cArr[5] = (char) (0xffffe354 ^ 0xffffe33a);
        cArr[1] = (char) (cArr[5] ^ 0x1d);
        cArr[8] = (char) (cArr[1] ^ 0x1d);
        cArr[4] = (char) (cArr[1] ^ 0x1c);
        cArr[7] = (char) (cArr[8] ^ 0xb);
        cArr[3] = (char) (cArr[8] ^ 0x2d);
        cArr[6] = (char) (cArr[7] ^ 0x11);
        cArr[9] = (char) (cArr[5] ^ 0x1a);
        cArr[2] = (char) (cArr[9] ^ 0x13);
        cArr[0] = (char) (cArr[2] ^ 0xa);
        // The argument, which is the object from the two-argument a(), becomes a child of the
        // returned object.
        jSONObject2.put(new String(cArr).intern(), jSONObject);
        String str = this.a;
        cArr = new char[5];
        cArr[3] = (char) (0x3f06 ^ 0x3f73);
        cArr[2] = (char) (cArr[3] ^ 0x1a);
        cArr[4] = (char) (cArr[3] ^ 5);
        cArr[0] = (char) (cArr[3] ^ 0x12);
        cArr[1] = (char) (cArr[0] ^ 0x15);
        jSONObject2.put(new String(cArr).intern(), str);
        str = this.A;
        cArr = new char[3];
        cArr[0] = (char) (0xffff88bd ^ 0xffff88c9);
        cArr[2] = (char) (cArr[0] ^ 0x13);
        cArr[1] = (char) (cArr[0] ^ 0x15);
        jSONObject2.put(new String(cArr).intern(), str);
        // x and y go through put(String, int), so they are always written, as 0 before z() and as
        // g()'s values after.
        int i = this.x;
        cArr = new char[10];
        cArr[5] = (char) (0x3424 ^ 0x3445);
        cArr[6] = (char) (cArr[5] ^ 0xf);
        cArr[2] = (char) (cArr[5] ^ 0x15);
        cArr[8] = (char) (cArr[6] ^ 0xb);
        cArr[0] = (char) (cArr[8] ^ 4);
        cArr[3] = (char) (cArr[5] ^ 0xe);
        cArr[1] = (char) (cArr[0] ^ 0x14);
        cArr[7] = (char) (cArr[1] ^ 0x16);
        cArr[4] = (char) (cArr[2] ^ 0x37);
        cArr[9] = (char) (cArr[4] ^ 0x2f);
        jSONObject2.put(new String(cArr).intern(), i);
        i = this.y;
        cArr = new char[10];
        cArr[2] = (char) (0x31e6 ^ 0x3195);
        cArr[5] = (char) (cArr[2] ^ 0x1a);
        cArr[3] = (char) (cArr[2] ^ 0x1a);
        cArr[9] = (char) (cArr[5] ^ 0x10);
        cArr[7] = (char) (cArr[3] ^ 0);
        cArr[4] = (char) (cArr[3] ^ 0xb);
        cArr[0] = (char) (cArr[4] ^ 0x14);
        cArr[6] = (char) (cArr[7] ^ 5);
        cArr[8] = (char) (cArr[3] ^ 0x1d);
        cArr[1] = (char) (cArr[9] ^ 0x10);
        jSONObject2.put(new String(cArr).intern(), i);
        // Last field added; the returned object is what o() turns into bytes.
        str = this.z;
        cArr = new char[4];
        cArr[3] = (char) (0x5c3d ^ 0x5c53);
        cArr[2] = (char) (cArr[3] ^ 0xb);
        cArr[0] = (char) (cArr[3] ^ 0x19);
        cArr[1] = (char) (cArr[3] ^ 6);
        jSONObject2.put(new String(cArr).intern(), str);
        return jSONObject2;
    }

    /**
     * Second layer for o(): writes g, h, i, j and k_2, the fields i() reads from its inner object,
     * and nests the object from v() under a further key. Any of these strings that is still null
     * is left out by put.
     */
    private JSONObject b(JSONObject jSONObject) throws JSONException {
        JSONObject jSONObject2 = new JSONObject();
        String str = this.g;
        char[] cArr = new char[3];
        cArr[0] = (char) (0x65e4 ^ 0x6587);
        cArr[1] = (char) (cArr[0] ^ 0xe);
        cArr[2] = (char) (cArr[0] ^ 7);
        jSONObject2.put(new String(cArr).intern(), str);
        str = this.h;
        cArr = new char[7];
        cArr[5] = (char) (0x4254 ^ 0x423a);
        cArr[3] = (char) (cArr[5] ^ 0x1a);
        cArr[0] = (char) (cArr[5] ^ 0xd);
        cArr[1] = (char) (cArr[5] ^ 1);
        cArr[6] = (char) (cArr[0] ^ 0x17);
        cArr[4] = (char) (cArr[6] ^ 0x11);
        cArr[2] = (char) (cArr[4] ^ 0xb);
        jSONObject2.put(new String(cArr).intern(), str);
        str = this.i;
        cArr = new char[10];
        cArr[8] = (char) (0xffffe14d ^ 0xffffe122);
        cArr[1] = (char) (cArr[8] ^ 0);
        cArr[3] = (char) (cArr[1] ^ 6);
        cArr[2] = (char) (cArr[8] ^ 0x1b);
        cArr[6] = (char) (cArr[8] ^ 0x26);
        cArr[5] = (char) (cArr[6] ^ 0x30);
        cArr[0] = (char) (cArr[5] ^ 0x17);
        cArr[7] = (char) (cArr[3] ^ 0xa);
        cArr[4] = (char) (cArr[5] ^ 0x1f);
        cArr[9] = (char) (cArr[6] ^ 0x27);
        jSONObject2.put(new String(cArr).intern(), str);
        str = this.j;
        cArr = new char[11];
        cArr[4] = (char) (0xffff931e ^ 0xffff9378);
        cArr[3] = (char) (cArr[4] ^ 0xf);
        cArr[6] = (char) (cArr[3] ^ 0x3d);
        cArr[0] = (char) (cArr[3] ^ 7);
        cArr[2] = (char) (cArr[4] ^ 0x12);
        cArr[8] = (char) (cArr[6] ^ 0x20);
        cArr[7] = (char) (cArr[6] ^ 0x3d);
        cArr[1] = (char) (cArr[7] ^ 6);
        cArr[9] = (char) (cArr[1] ^ 3);
        cArr[10] = (char) (cArr[7] ^ 0xc);
        cArr[5] = (char) (cArr[8] ^ 0xd);
        jSONObject2.put(new String(cArr).intern(), str);
        str = this.k_2;
        cArr = new char[13];
        cArr[9] = (char) (0x3772 ^ 0x371f);
        cArr[4] = (char) (cArr[9] ^ 0xb);
        cArr[2] = (char) (cArr[4] ^ 0x12);
        cArr[12] = (char) (cArr[4] ^ 0x1f);
        cArr[0] = (char) (cArr[2] ^ 0x1a);
        cArr[6] = (char) (cArr[9] ^ 0x3e);
        cArr[10] = (char) (cArr[12] ^ 0x18);
        cArr[8] = (char) (cArr[9] ^ 0);
        cArr[1] = (char) (cArr[0] ^ 1);
        cArr[7] = (char) (cArr[2] ^ 1);
        cArr[11] = (char) (cArr[6] ^ 0x21);
        cArr[3] = (char) (cArr[7] ^ 0x1c);
        cArr[5] = (char) (cArr[10] ^ 0x18);
        jSONObject2.put(new String(cArr).intern(), str);
        // The nested object is added after the five strings; key order in the output follows
        // JSONObject's own map, not this call order.
        cArr = new char[5];
        cArr[1] = (char) (0x74d3 ^ 0x74b2);
        cArr[3] = (char) (cArr[1] ^ 0);
        cArr[0] = (char) (cArr[1] ^ 0x11);
        cArr[2] = (char) (cArr[0] ^ 2);
        cArr[4] = (char) (cArr[1] ^ 0xc);
        jSONObject2.put(new String(cArr).intern(), jSONObject);
        return jSONObject2;
    }

    /**
     * Reads one optional string from the nested object into d, forcing it to exactly 48 characters
     * unless it is empty. When the key is absent d is left as it was, null on a fresh instance,
     * and o() then omits it.
     */
    private void c(JSONObject jSONObject) throws JSONException {
        char[] cArr = new char[2];
        cArr[1] = (char) (0xffffe399 ^ 0xffffe3e9);
        cArr[0] = (char) (cArr[1] ^ 0x11);
        String intern = new String(cArr).intern();
        if (jSONObject.has(intern)) {
            // getString throws JSONException if the value cannot be read as a string, which ends
            // z() with false.
            String string = jSONObject.getString(intern);
            StringBuilder stringBuilder = new StringBuilder();
            // Pads the value on the left to 48 characters, or cuts it to 48
            if (TextUtils.isEmpty(string) || string.length() >= 48) {
                // An empty value stays empty because substring(0, 0) is empty; a 60-character
                // value keeps its first 48 characters and loses the last 12.
                this.d = string.substring(0, Math.min(48, string.length()));
                return;
            }
            // Example: a 40-character value gives length 8, so eight copies of the filler go in
            // front and the result has 48 characters.
            int length = 48 - string.length();
            for (int i = 0; i < length; i++) {
                // The filler is one fixed character, rebuilt on each pass of the loop.
                char[] cArr2 = new char[]{(char) (0x7b57 ^ 0x7b67)};
                stringBuilder.append(new String(cArr2).intern());
            }
            // Filler comes first, then the original value, so the padding is always on the left.
            this.d = stringBuilder.append(string).toString();
        }
    }

    /**
     * Fills fields from the innermost object that h() picked: m and c when their keys exist, then
     * l, whose key alone decides the result. A null object gives false at once. h() ignores the
     * return value, so false here only adds a debug log.
     */
    private boolean d(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return false;
        }
        String intern;
        char[] cArr = new char[3];
        cArr[0] = (char) (0x4605 ^ 0x4664);
        cArr[2] = (char) (cArr[0] ^ 0xf);
        cArr[1] = (char) (cArr[0] ^ 2);
        intern = new String(cArr).intern();
        // m and c are optional; their missing keys leave the fields untouched and do not affect
        // the result.
        if (jSONObject.has(intern)) {
            this.m = jSONObject.getString(intern);
        }
        cArr = new char[9];
        cArr[1] = (char) (0xffff81eb ^ 0xffff8185);
        cArr[4] = (char) (cArr[1] ^ 0);
        cArr[8] = (char) (cArr[1] ^ 7);
        cArr[2] = (char) (cArr[4] ^ 0x1a);
        cArr[7] = (char) (cArr[2] ^ 6);
        cArr[5] = (char) (cArr[2] ^ 0);
        cArr[3] = (char) (cArr[4] ^ 0xb);
        cArr[6] = (char) (cArr[2] ^ 0x21);
        cArr[0] = (char) (cArr[8] ^ 0);
        intern = new String(cArr).intern();
        if (jSONObject.has(intern)) {
            this.c = jSONObject.getString(intern);
        }
        cArr = new char[14];
        cArr[6] = (char) (0x397 ^ 0x3fc);
        cArr[4] = (char) (cArr[6] ^ 0xa);
        cArr[1] = (char) (cArr[4] ^ 0x11);
        cArr[8] = (char) (cArr[6] ^ 0xc);
        cArr[0] = (char) (cArr[8] ^ 6);
        cArr[7] = (char) (cArr[8] ^ 6);
        cArr[11] = (char) (cArr[4] ^ 0);
        cArr[3] = (char) (cArr[11] ^ 0x31);
        cArr[9] = (char) (cArr[8] ^ 2);
        cArr[12] = (char) (cArr[8] ^ 0xa);
        cArr[5] = (char) (cArr[0] ^ 2);
        cArr[2] = (char) (cArr[6] ^ 0x1b);
        cArr[10] = (char) (cArr[1] ^ 0x3e);
        cArr[13] = (char) (cArr[10] ^ 0x2b);
        intern = new String(cArr).intern();
        // Returning here skips the log below; m and c may already be set even when the method goes
        // on to return false.
        if (jSONObject.has(intern)) {
            this.l = jSONObject.getString(intern);
            return true;
        }
        // A fixed tag and message are built and logged at debug level through HMSLog.d.
        cArr = new char[15];
        cArr[10] = (char) (0xffffa845 ^ 0xffffa82a);
        cArr[9] = (char) (cArr[10] ^ 7);
        cArr[5] = (char) (cArr[9] ^ 0xd);
        cArr[6] = (char) (cArr[5] ^ 9);
        cArr[2] = (char) (cArr[10] ^ 0x1c);
        cArr[12] = (char) (cArr[9] ^ 0x24);
        cArr[0] = (char) (cArr[5] ^ 0x35);
        cArr[14] = (char) (cArr[0] ^ 0x37);
        cArr[3] = (char) (cArr[0] ^ 0x38);
        cArr[4] = (char) (cArr[14] ^ 0x34);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[8] = (char) (cArr[12] ^ 0x1f);
        cArr[13] = (char) (cArr[1] ^ 0x1a);
        cArr[11] = (char) (cArr[2] ^ 4);
        cArr[7] = (char) (cArr[4] ^ 0x35);
        String intern2 = new String(cArr).intern();
        cArr = new char[22];
        cArr[15] = (char) (0x6d93 ^ 0x6dfa);
        cArr[12] = (char) (cArr[15] ^ 4);
        cArr[19] = (char) (cArr[15] ^ 0x1c);
        cArr[17] = (char) (cArr[12] ^ 0x4d);
        cArr[4] = (char) (cArr[19] ^ 0x14);
        cArr[13] = (char) (cArr[17] ^ 0x45);
        cArr[14] = (char) (cArr[13] ^ 0x45);
        cArr[9] = (char) (cArr[17] ^ 0x45);
        cArr[10] = (char) (cArr[4] ^ 0x2f);
        cArr[18] = (char) (cArr[12] ^ 3);
        cArr[21] = (char) (cArr[12] ^ 1);
        cArr[6] = (char) (cArr[9] ^ 0xe);
        cArr[3] = (char) (cArr[17] ^ 0x70);
        cArr[2] = (char) (cArr[10] ^ 0x3e);
        cArr[16] = (char) (cArr[14] ^ 0x53);
        cArr[5] = (char) (cArr[15] ^ 0xa);
        cArr[0] = (char) (cArr[17] ^ 0x41);
        cArr[20] = (char) (cArr[13] ^ 9);
        cArr[1] = (char) (cArr[19] ^ 5);
        cArr[7] = (char) (cArr[13] ^ 4);
        cArr[8] = (char) (cArr[16] ^ 0x14);
        cArr[11] = (char) (cArr[9] ^ 4);
        HMSLog.d(intern2, new String(cArr).intern());
        return false;
    }

    /**
     * Reads one key of the nested object into e. A String is stored as is and an Integer is turned
     * into text, so 42 becomes "42". Any other type, such as a Double for 1.5 or a nested object,
     * leaves e unchanged yet still counts as success. A missing key logs at info level and returns
     * false, and z() then stops before reading anything else.
     */
    private boolean e(JSONObject jSONObject) throws JSONException {
        String intern;
        char[] cArr = new char[5];
        cArr[0] = (char) (0x3b1f ^ 0x3b72);
        cArr[1] = (char) (cArr[0] ^ 0x1e);
        cArr[2] = (char) (cArr[1] ^ 0x14);
        cArr[4] = (char) (cArr[1] ^ 0x17);
        cArr[3] = (char) (cArr[2] ^ 0x2e);
        intern = new String(cArr).intern();
        // get() is used instead of getString() so the type can be checked before anything is
        // stored.
        if (jSONObject.has(intern)) {
            Object obj = jSONObject.get(intern);
            if (obj instanceof String) {
                this.e = (String) obj;
                return true;
            } else if (!(obj instanceof Integer)) {
                return true;
            } else {
                // intValue() is unboxed and then converted, giving the plain decimal digits with a
                // minus sign for negatives.
                this.e = String.valueOf(((Integer) obj).intValue());
                return true;
            }
        }
        // Only reached when the key is missing; the tag and message built below are fixed.
        cArr = new char[15];
        cArr[6] = (char) (0xffffad08 ^ 0xffffad64);
        cArr[14] = (char) (cArr[6] ^ 0xb);
        cArr[13] = (char) (cArr[14] ^ 8);
        cArr[4] = (char) (cArr[6] ^ 0x3f);
        cArr[7] = (char) (cArr[4] ^ 0x35);
        cArr[11] = (char) (cArr[14] ^ 0x10);
        cArr[10] = (char) (cArr[13] ^ 0);
        cArr[9] = (char) (cArr[4] ^ 0x3b);
        cArr[0] = (char) (cArr[7] ^ 0x36);
        cArr[12] = (char) (cArr[9] ^ 0x24);
        cArr[8] = (char) (cArr[10] ^ 0x3c);
        cArr[1] = (char) (cArr[12] ^ 0x39);
        cArr[2] = (char) (cArr[10] ^ 0x1c);
        cArr[3] = (char) (cArr[6] ^ 4);
        cArr[5] = (char) (cArr[7] ^ 3);
        String intern2 = new String(cArr).intern();
        cArr = new char[13];
        cArr[4] = (char) (0xffff914f ^ 0xffff912b);
        cArr[5] = (char) (cArr[4] ^ 0x44);
        cArr[7] = (char) (cArr[4] ^ 0x59);
        cArr[6] = (char) (cArr[5] ^ 0x1d);
        cArr[3] = (char) (cArr[7] ^ 0x74);
        cArr[0] = (char) (cArr[6] ^ 0x50);
        cArr[1] = (char) (cArr[6] ^ 0x4e);
        cArr[8] = (char) (cArr[3] ^ 0x69);
        cArr[9] = (char) (cArr[3] ^ 0x27);
        cArr[11] = (char) (cArr[4] ^ 8);
        cArr[12] = (char) (cArr[11] ^ 0);
        cArr[2] = (char) (cArr[1] ^ 0x14);
        cArr[10] = (char) (cArr[2] ^ 0x12);
        HMSLog.i(intern2, new String(cArr).intern());
        return false;
    }

    /**
     * Reads a style sub-object from the object i() works on: t when its int key is present, and u,
     * v and E with optString, which gives empty strings for missing keys. It fails, logging the
     * JSONException at info level, when the sub-object is missing or not an object, or when the t
     * value cannot be read as an int. On failure i() returns false too.
     */
    private boolean f(JSONObject jSONObject) {
        String intern;
        char[] cArr = new char[5];
        cArr[0] = (char) (0xffff8471 ^ 0xffff8402);
        cArr[1] = (char) (cArr[0] ^ 7);
        cArr[2] = (char) (cArr[1] ^ 0xd);
        cArr[4] = (char) (cArr[1] ^ 0x11);
        cArr[3] = (char) (cArr[0] ^ 0x1f);
        // Built before the try block because the has() and getInt() calls below both use this key.
        String intern2 = new String(cArr).intern();
        cArr = new char[22];
        cArr[8] = (char) (0xffffd965 ^ 0xffffd917);
        cArr[12] = (char) (cArr[8] ^ 0x1d);
        cArr[16] = (char) (cArr[12] ^ 0x16);
        cArr[10] = (char) (cArr[8] ^ 0x17);
        cArr[18] = (char) (cArr[12] ^ 0xe);
        cArr[19] = (char) (cArr[10] ^ 0x17);
        cArr[5] = (char) (cArr[16] ^ 0x59);
        cArr[11] = (char) (cArr[8] ^ 0x3c);
        cArr[15] = (char) (cArr[16] ^ 0x1f);
        cArr[4] = (char) (cArr[11] ^ 0x3c);
        cArr[21] = (char) (cArr[5] ^ 0x4d);
        cArr[20] = (char) (cArr[5] ^ 0x41);
        cArr[3] = (char) (cArr[18] ^ 4);
        cArr[2] = (char) (cArr[12] ^ 0x1b);
        cArr[9] = (char) (cArr[8] ^ 1);
        cArr[6] = (char) (cArr[16] ^ 9);
        cArr[0] = (char) (cArr[9] ^ 0x16);
        cArr[17] = (char) (cArr[9] ^ 0x23);
        cArr[14] = (char) (cArr[2] ^ 0x1d);
        cArr[1] = (char) (cArr[8] ^ 0x1c);
        cArr[13] = (char) (cArr[0] ^ 0x11);
        cArr[7] = (char) (cArr[21] ^ 0xc);
        String intern3 = new String(cArr).intern();
        cArr = new char[15];
        cArr[1] = (char) (0x1f3f ^ 0x1f4a);
        cArr[10] = (char) (cArr[1] ^ 0x1a);
        cArr[8] = (char) (cArr[1] ^ 0x26);
        cArr[4] = (char) (cArr[8] ^ 0);
        cArr[12] = (char) (cArr[1] ^ 0x39);
        cArr[2] = (char) (cArr[10] ^ 0x1c);
        cArr[6] = (char) (cArr[10] ^ 3);
        cArr[13] = (char) (cArr[8] ^ 0x3c);
        cArr[11] = (char) (cArr[13] ^ 0x18);
        cArr[9] = (char) (cArr[4] ^ 0x3b);
        cArr[5] = (char) (cArr[10] ^ 0xa);
        cArr[3] = (char) (cArr[4] ^ 0x3b);
        cArr[7] = (char) (cArr[5] ^ 3);
        cArr[0] = (char) (cArr[6] ^ 0x3c);
        cArr[14] = (char) (cArr[11] ^ 0x10);
        intern = new String(cArr).intern();
        // Logged at debug level on every call, before anything is read.
        HMSLog.d(intern, intern3);
        try {
            cArr = new char[12];
            cArr[3] = (char) (0xffffa7c9 ^ 0xffffa7a0);
            cArr[5] = (char) (cArr[3] ^ 0x10);
            cArr[10] = (char) (cArr[5] ^ 0x10);
            cArr[7] = (char) (cArr[5] ^ 0x1c);
            cArr[6] = (char) (cArr[3] ^ 0x2d);
            cArr[9] = (char) (cArr[6] ^ 0x25);
            cArr[0] = (char) (cArr[5] ^ 0x17);
            cArr[2] = (char) (cArr[9] ^ 0x15);
            cArr[8] = (char) (cArr[3] ^ 0x1d);
            cArr[11] = (char) (cArr[9] ^ 0xd);
            cArr[1] = (char) (cArr[3] ^ 6);
            cArr[4] = (char) (cArr[3] ^ 0xf);
            // getJSONObject throws when the key is missing or holds a non-object, and the catch
            // turns that into false.
            JSONObject jSONObject2 = jSONObject.getJSONObject(new String(cArr).intern());
            if (jSONObject2.has(intern2)) {
                // Without this key t keeps its earlier value, the default style ordinal on a fresh
                // instance.
                this.t = jSONObject2.getInt(intern2);
            }
            cArr = new char[8];
            cArr[6] = (char) (0x739e ^ 0x73f2);
            cArr[7] = (char) (cArr[6] ^ 9);
            cArr[5] = (char) (cArr[7] ^ 0x11);
            cArr[2] = (char) (cArr[6] ^ 0xb);
            cArr[1] = (char) (cArr[6] ^ 5);
            cArr[0] = (char) (cArr[1] ^ 0xb);
            cArr[3] = (char) (cArr[7] ^ 0x31);
            cArr[4] = (char) (cArr[5] ^ 0x1d);
            // optString never throws for a missing key, so u, v and E cannot make the method fail.
            this.u = jSONObject2.optString(new String(cArr).intern());
            cArr = new char[10];
            cArr[9] = (char) (0x1234 ^ 0x1240);
            cArr[7] = (char) (cArr[9] ^ 0x11);
            cArr[5] = (char) (cArr[9] ^ 0x1a);
            cArr[2] = (char) (cArr[9] ^ 0x13);
            cArr[6] = (char) (cArr[2] ^ 0x13);
            cArr[1] = (char) (cArr[9] ^ 0x1d);
            cArr[0] = (char) (cArr[9] ^ 0x16);
            cArr[3] = (char) (cArr[0] ^ 0x21);
            cArr[4] = (char) (cArr[6] ^ 0x1b);
            cArr[8] = (char) (cArr[9] ^ 0x1a);
            this.v = jSONObject2.optString(new String(cArr).intern());
            cArr = new char[4];
            cArr[2] = (char) (0x3e48 ^ 0x3e27);
            cArr[0] = (char) (cArr[2] ^ 6);
            cArr[3] = (char) (cArr[2] ^ 1);
            cArr[1] = (char) (cArr[2] ^ 0xc);
            this.E = jSONObject2.optString(new String(cArr).intern());
            // Success needs only a readable sub-object and, if present, an int style value.
            return true;
        } catch (JSONException e) {
            // The exception text is logged under the same tag as the debug line above.
            HMSLog.i(intern, e.toString());
            return false;
        }
    }

    /**
     * Reads five values from the root object of the body: a, z and A with optString, x with a
     * fallback of 1 and y with a fallback of 0. It cannot fail for missing keys, because every
     * read uses an opt method that returns a default, and it logs a and x at debug level.
     */
    private void g(JSONObject jSONObject) {
        char[] cArr = new char[5];
        cArr[1] = (char) (0x339 ^ 0x34b);
        cArr[3] = (char) (cArr[1] ^ 7);
        cArr[4] = (char) (cArr[1] ^ 2);
        cArr[0] = (char) (cArr[1] ^ 0x15);
        cArr[2] = (char) (cArr[1] ^ 0x1d);
        // A root without this key leaves a as the empty string, never null.
        this.a = jSONObject.optString(new String(cArr).intern());
        cArr = new char[13];
        cArr[6] = (char) (0x65d ^ 0x602);
        cArr[10] = (char) (cArr[6] ^ 0xa);
        cArr[8] = (char) (cArr[6] ^ 0xd);
        cArr[7] = (char) (cArr[6] ^ 0x18);
        cArr[2] = (char) (cArr[7] ^ 0x13);
        cArr[1] = (char) (cArr[2] ^ 0x1b);
        cArr[12] = (char) (cArr[8] ^ 0x68);
        cArr[0] = (char) (cArr[6] ^ 0x11);
        cArr[11] = (char) (cArr[7] ^ 0x17);
        cArr[5] = (char) (cArr[12] ^ 0x63);
        cArr[9] = (char) (cArr[5] ^ 0x16);
        cArr[3] = (char) (cArr[1] ^ 6);
        cArr[4] = (char) (cArr[2] ^ 0x12);
        String intern = new String(cArr).intern();
        // Debug text is a fixed prefix followed by a.
        intern = new StringBuilder(intern).append(this.a).toString();
        cArr = new char[15];
        cArr[5] = (char) (0x337f ^ 0x331a);
        cArr[13] = (char) (cArr[5] ^ 0xa);
        cArr[12] = (char) (cArr[5] ^ 0x29);
        cArr[14] = (char) (cArr[13] ^ 8);
        cArr[11] = (char) (cArr[12] ^ 0x3b);
        cArr[0] = (char) (cArr[5] ^ 0x35);
        cArr[4] = (char) (cArr[13] ^ 0x3c);
        cArr[1] = (char) (cArr[0] ^ 0x25);
        cArr[7] = (char) (cArr[11] ^ 0x11);
        cArr[8] = (char) (cArr[13] ^ 0x3c);
        cArr[10] = (char) (cArr[5] ^ 0xa);
        cArr[2] = (char) (cArr[7] ^ 0x15);
        cArr[6] = (char) (cArr[10] ^ 3);
        cArr[3] = (char) (cArr[5] ^ 0xd);
        cArr[9] = (char) (cArr[4] ^ 0x3b);
        String intern2 = new String(cArr).intern();
        // The tag built here is reused for the second debug line.
        HMSLog.d(intern2, intern);
        cArr = new char[10];
        cArr[5] = (char) (0x2121 ^ 0x2140);
        cArr[9] = (char) (cArr[5] ^ 0xd);
        cArr[4] = (char) (cArr[9] ^ 0x2f);
        cArr[6] = (char) (cArr[4] ^ 0x2d);
        cArr[2] = (char) (cArr[4] ^ 0x37);
        cArr[7] = (char) (cArr[2] ^ 0x17);
        cArr[8] = (char) (cArr[4] ^ 0x26);
        cArr[0] = (char) (cArr[8] ^ 4);
        cArr[3] = (char) (cArr[8] ^ 0xa);
        cArr[1] = (char) (cArr[5] ^ 0x14);
        // Example: a root with no such key gives x = 1, whereas the constructor set 0, so e()
        // reports 1 after a successful z().
        this.x = jSONObject.optInt(new String(cArr).intern(), 1);
        cArr = new char[12];
        cArr[2] = (char) (0x53b8 ^ 0x53cc);
        cArr[10] = (char) (cArr[2] ^ 0x4e);
        cArr[4] = (char) (cArr[10] ^ 0x79);
        cArr[9] = (char) (cArr[2] ^ 0x18);
        cArr[11] = (char) (cArr[4] ^ 0x63);
        cArr[7] = (char) (cArr[10] ^ 0x59);
        cArr[6] = (char) (cArr[2] ^ 0x1a);
        cArr[8] = (char) (cArr[6] ^ 0xb);
        cArr[0] = (char) (cArr[6] ^ 0xf);
        cArr[1] = (char) (cArr[8] ^ 0x10);
        cArr[5] = (char) (cArr[1] ^ 0x14);
        cArr[3] = (char) (cArr[11] ^ 0x4f);
        intern = new String(cArr).intern();
        // Debug text is a fixed prefix followed by the decimal value of x.
        HMSLog.d(intern2, new StringBuilder(intern).append(this.x).toString());
        cArr = new char[10];
        cArr[4] = (char) (0x504 ^ 0x566);
        cArr[8] = (char) (cArr[4] ^ 0x16);
        cArr[0] = (char) (cArr[8] ^ 2);
        cArr[9] = (char) (cArr[8] ^ 0xd);
        cArr[2] = (char) (cArr[4] ^ 0x11);
        cArr[5] = (char) (cArr[4] ^ 0xb);
        cArr[3] = (char) (cArr[5] ^ 0);
        cArr[1] = (char) (cArr[2] ^ 0x1a);
        cArr[7] = (char) (cArr[8] ^ 0x1d);
        cArr[6] = (char) (cArr[8] ^ 0x18);
        // A missing key gives 0, the same as the constructor's value.
        this.y = jSONObject.optInt(new String(cArr).intern(), 0);
        cArr = new char[4];
        cArr[2] = (char) (0xffffb695 ^ 0xffffb6f0);
        cArr[1] = (char) (cArr[2] ^ 0xd);
        cArr[3] = (char) (cArr[1] ^ 6);
        cArr[0] = (char) (cArr[1] ^ 0x1f);
        this.z = jSONObject.optString(new String(cArr).intern());
        cArr = new char[3];
        cArr[2] = (char) (0xf94 ^ 0xff3);
        cArr[1] = (char) (cArr[2] ^ 6);
        cArr[0] = (char) (cArr[2] ^ 0x13);
        // A is read last; q() returns it and the one-argument a() writes it back out.
        this.A = jSONObject.optString(new String(cArr).intern());
    }

    /**
     * Takes a sub-object of the object from i(), stores b from it, then hands the sub-object to
     * d(), k() or j() according to the string in g. Any exception, such as a missing sub-object, a
     * bad int or a JSONException from a helper, is logged at error level and gives false.
     * Otherwise the result is true, even when the chosen helper returned false or no string
     * matched.
     */
    private boolean h(JSONObject jSONObject) {
        char[] cArr = new char[9];
        cArr[7] = (char) (0xffffcb3d ^ 0xffffcb5c);
        cArr[8] = (char) (cArr[7] ^ 0x13);
        cArr[1] = (char) (cArr[7] ^ 0x14);
        cArr[0] = (char) (cArr[1] ^ 0x14);
        cArr[4] = (char) (cArr[0] ^ 0x22);
        cArr[2] = (char) (cArr[0] ^ 0x15);
        cArr[3] = (char) (cArr[2] ^ 0x1b);
        cArr[5] = (char) (cArr[7] ^ 0xd);
        cArr[6] = (char) (cArr[7] ^ 4);
        // Built before the try block so the has() and getInt() calls share one key.
        String intern = new String(cArr).intern();
        try {
            cArr = new char[5];
            cArr[3] = (char) (0x1d52 ^ 0x1d33);
            cArr[4] = (char) (cArr[3] ^ 0xc);
            cArr[0] = (char) (cArr[4] ^ 0x1d);
            cArr[1] = (char) (cArr[0] ^ 0x11);
            cArr[2] = (char) (cArr[1] ^ 0x13);
            // The sub-object is required; a missing key or a non-object value throws and lands in
            // the catch below.
            JSONObject jSONObject2 = jSONObject.getJSONObject(new String(cArr).intern());
            if (jSONObject2.has(intern)) {
                this.b = jSONObject2.getInt(intern);
            } else {
                // Setting 0 explicitly means a value left from an earlier z() on the same instance
                // is overwritten.
                this.b = 0;
            }
            char[] cArr2 = new char[3];
            cArr2[2] = (char) (0x36d7 ^ 0x36a7);
            cArr2[1] = (char) (cArr2[2] ^ 0);
            cArr2[0] = (char) (cArr2[2] ^ 0x11);
            // Calling equals on the fixed string keeps the comparison from throwing even if g were
            // null; the first match wins and the later checks are skipped.
            if (new String(cArr2).intern().equals(this.g)) {
                d(jSONObject2);
                return true;
            }
            cArr2 = new char[4];
            cArr2[3] = (char) (0xffff85f5 ^ 0xffff8594);
            cArr2[0] = (char) (cArr2[3] ^ 2);
            cArr2[2] = (char) (cArr2[0] ^ 0x10);
            cArr2[1] = (char) (cArr2[0] ^ 0xc);
            // This second fixed string leads to the same helper, d(), as the first one.
            if (new String(cArr2).intern().equals(this.g)) {
                d(jSONObject2);
                return true;
            }
            cArr2 = new char[3];
            cArr2[2] = (char) (0xffffa51d ^ 0xffffa571);
            cArr2[0] = (char) (cArr2[2] ^ 0x19);
            cArr2[1] = (char) (cArr2[2] ^ 0x1e);
            // A match here sends the sub-object to k(), which fills n and the o, p, q group.
            if (new String(cArr2).intern().equals(this.g)) {
                k(jSONObject2);
                return true;
            }
            cArr2 = new char[2];
            cArr2[1] = (char) (0xffff9cb7 ^ 0xffff9cc7);
            cArr2[0] = (char) (cArr2[1] ^ 2);
            // A match here sends the sub-object to j(), which fills l and the o, p, q group but
            // not n.
            if (new String(cArr2).intern().equals(this.g)) {
                j(jSONObject2);
                return true;
            }
            // When g matches none of the four strings, only b has been set, yet the method still
            // reports success.
            return true;
        } catch (Exception e) {
            char[] cArr3 = new char[15];
            cArr3[6] = (char) (0xffffff04 ^ 0xffffff68);
            cArr3[0] = (char) (cArr3[6] ^ 0x3c);
            cArr3[4] = (char) (cArr3[0] ^ 3);
            cArr3[8] = (char) (cArr3[6] ^ 0x3f);
            cArr3[3] = (char) (cArr3[4] ^ 0x3b);
            cArr3[5] = (char) (cArr3[4] ^ 0x36);
            cArr3[10] = (char) (cArr3[6] ^ 3);
            cArr3[11] = (char) (cArr3[4] ^ 0x24);
            cArr3[9] = (char) (cArr3[8] ^ 0x3b);
            cArr3[12] = (char) (cArr3[11] ^ 0x3b);
            cArr3[2] = (char) (cArr3[9] ^ 0x1b);
            cArr3[13] = (char) (cArr3[6] ^ 3);
            cArr3[7] = (char) (cArr3[3] ^ 0xe);
            cArr3[14] = (char) (cArr3[2] ^ 0x14);
            cArr3[1] = (char) (cArr3[8] ^ 0x26);
            String intern2 = new String(cArr3).intern();
            cArr3 = new char[17];
            cArr3[1] = (char) (0xffffb995 ^ 0xffffb9f4);
            cArr3[13] = (char) (cArr3[1] ^ 0x13);
            cArr3[6] = (char) (cArr3[1] ^ 0);
            cArr3[3] = (char) (cArr3[6] ^ 0x12);
            cArr3[15] = (char) (cArr3[3] ^ 1);
            cArr3[5] = (char) (cArr3[13] ^ 0x22);
            cArr3[9] = (char) (cArr3[3] ^ 0x1e);
            cArr3[12] = (char) (cArr3[6] ^ 0x13);
            cArr3[8] = (char) (cArr3[12] ^ 0x13);
            cArr3[10] = (char) (cArr3[12] ^ 0x52);
            cArr3[11] = (char) (cArr3[13] ^ 0x17);
            cArr3[14] = (char) (cArr3[15] ^ 0x1d);
            cArr3[0] = (char) (cArr3[8] ^ 0x31);
            cArr3[7] = (char) (cArr3[13] ^ 0);
            cArr3[16] = (char) (cArr3[0] ^ 0x70);
            cArr3[2] = (char) (cArr3[10] ^ 0x52);
            cArr3[4] = (char) (cArr3[6] ^ 4);
            // Logs a fixed message together with the exception at error level.
            HMSLog.e(intern2, new String(cArr3).intern(), e);
            return false;
        }
    }

    /**
     * Reads the inner message object of the nested object: g is required, h, i, j, k_2 and D are
     * optional, a style block is checked through f() when present, and the final result comes from
     * h(). It returns false when the inner object is absent or when the key that leads to h() is
     * missing. A missing g key throws JSONException, which z() catches and turns into false.
     */
    private boolean i(JSONObject jSONObject) throws JSONException {
        char[] cArr = new char[9];
        cArr[5] = (char) (0xffffeca0 ^ 0xffffecd4);
        cArr[8] = (char) (cArr[5] ^ 0);
        cArr[1] = (char) (cArr[5] ^ 7);
        cArr[6] = (char) (cArr[1] ^ 0x16);
        cArr[4] = (char) (cArr[5] ^ 0x1a);
        cArr[2] = (char) (cArr[5] ^ 0x37);
        cArr[7] = (char) (cArr[4] ^ 0);
        cArr[0] = (char) (cArr[5] ^ 4);
        cArr[3] = (char) (cArr[6] ^ 0xa);
        String intern = new String(cArr).intern();
        // Without this key nothing else in the method runs and z() reports false.
        if (jSONObject.has(intern)) {
            // The parameter is rebound to the inner object, so every read after this line works on
            // the inner object, not on the nested one.
            jSONObject = jSONObject.getJSONObject(intern);
            cArr = new char[3];
            cArr[1] = (char) (0x5142 ^ 0x512f);
            cArr[0] = (char) (cArr[1] ^ 0xe);
            cArr[2] = (char) (cArr[1] ^ 9);
            // getString here, unlike the optString calls that follow, throws when the key is
            // missing.
            this.g = jSONObject.getString(new String(cArr).intern());
            cArr = new char[7];
            cArr[3] = (char) (0x6add ^ 0x6aa9);
            cArr[0] = (char) (cArr[3] ^ 0x17);
            cArr[2] = (char) (cArr[3] ^ 0x1a);
            cArr[1] = (char) (cArr[2] ^ 1);
            cArr[5] = (char) (cArr[2] ^ 0);
            cArr[6] = (char) (cArr[5] ^ 0x1a);
            cArr[4] = (char) (cArr[5] ^ 0xb);
            this.h = jSONObject.optString(new String(cArr).intern());
            cArr = new char[10];
            cArr[0] = (char) (0x131b ^ 0x1375);
            cArr[1] = (char) (cArr[0] ^ 1);
            cArr[9] = (char) (cArr[0] ^ 0);
            cArr[2] = (char) (cArr[1] ^ 0x1b);
            cArr[8] = (char) (cArr[2] ^ 0x1b);
            cArr[5] = (char) (cArr[2] ^ 0xd);
            cArr[4] = (char) (cArr[1] ^ 9);
            cArr[7] = (char) (cArr[8] ^ 0xc);
            cArr[6] = (char) (cArr[7] ^ 0x2a);
            cArr[3] = (char) (cArr[2] ^ 0x1d);
            this.i = jSONObject.optString(new String(cArr).intern());
            cArr = new char[11];
            cArr[7] = (char) (0xffffab5b ^ 0xffffab32);
            cArr[10] = (char) (cArr[7] ^ 0xc);
            cArr[6] = (char) (cArr[7] ^ 0x3d);
            cArr[0] = (char) (cArr[10] ^ 0xb);
            cArr[4] = (char) (cArr[6] ^ 0x32);
            cArr[2] = (char) (cArr[0] ^ 0x1a);
            cArr[9] = (char) (cArr[7] ^ 5);
            cArr[1] = (char) (cArr[9] ^ 3);
            cArr[3] = (char) (cArr[1] ^ 6);
            cArr[5] = (char) (cArr[3] ^ 0x10);
            cArr[8] = (char) (cArr[3] ^ 0x1d);
            this.j = jSONObject.optString(new String(cArr).intern());
            cArr = new char[13];
            cArr[2] = (char) (0x10ee ^ 0x109a);
            cArr[11] = (char) (cArr[2] ^ 6);
            cArr[1] = (char) (cArr[2] ^ 0x1b);
            cArr[4] = (char) (cArr[1] ^ 9);
            cArr[5] = (char) (cArr[11] ^ 0xb);
            cArr[3] = (char) (cArr[11] ^ 0x1b);
            cArr[9] = (char) (cArr[3] ^ 4);
            cArr[7] = (char) (cArr[9] ^ 0x18);
            cArr[0] = (char) (cArr[11] ^ 0x1c);
            cArr[10] = (char) (cArr[4] ^ 7);
            cArr[6] = (char) (cArr[10] ^ 0x32);
            cArr[12] = (char) (cArr[5] ^ 0);
            cArr[8] = (char) (cArr[12] ^ 0x14);
            this.k_2 = jSONObject.optString(new String(cArr).intern());
            cArr = new char[6];
            cArr[3] = (char) (0x71b7 ^ 0x71dc);
            cArr[0] = (char) (cArr[3] ^ 0x1f);
            cArr[2] = (char) (cArr[3] ^ 8);
            cArr[4] = (char) (cArr[0] ^ 0x11);
            cArr[1] = (char) (cArr[0] ^ 0x1d);
            cArr[5] = (char) (cArr[3] ^ 0x19);
            // After this line D is never null, because optString gives an empty string for a
            // missing key.
            this.D = jSONObject.optString(new String(cArr).intern());
            cArr = new char[12];
            cArr[4] = (char) (0xffffea91 ^ 0xffffeaf7);
            cArr[0] = (char) (cArr[4] ^ 8);
            cArr[7] = (char) (cArr[0] ^ 0xb);
            cArr[9] = (char) (cArr[0] ^ 0xf);
            cArr[6] = (char) (cArr[0] ^ 0x2a);
            cArr[8] = (char) (cArr[7] ^ 0x11);
            cArr[3] = (char) (cArr[8] ^ 0x1d);
            cArr[5] = (char) (cArr[7] ^ 0x1c);
            cArr[1] = (char) (cArr[8] ^ 0x1b);
            cArr[10] = (char) (cArr[4] ^ 0xf);
            cArr[11] = (char) (cArr[0] ^ 2);
            cArr[2] = (char) (cArr[9] ^ 0x15);
            // The style block is optional: with its key absent f() is skipped, but with the key
            // present a failing f() makes the whole parse fail.
            if (jSONObject.has(new String(cArr).intern()) && !f(jSONObject)) {
                return false;
            }
            cArr = new char[5];
            cArr[3] = (char) (0xffffcc68 ^ 0xffffcc09);
            cArr[1] = (char) (cArr[3] ^ 0);
            cArr[4] = (char) (cArr[3] ^ 0xc);
            cArr[0] = (char) (cArr[1] ^ 0x11);
            cArr[2] = (char) (cArr[0] ^ 2);
            // The result of h() becomes the result of i() and of z(); without this key the method
            // ends with false even though g through D were already set.
            if (jSONObject.has(new String(cArr).intern())) {
                return h(jSONObject);
            }
        }
        // Both early exits above leave the fields they already set in place.
        return false;
    }

    /**
     * Fills fields for one value of g: l when its key exists, then o, p and q, reporting true only
     * when both the o and p keys are present. A null object gives false. h() ignores the result,
     * so false here only adds a debug log.
     */
    private boolean j(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return false;
        }
        String intern;
        char[] cArr = new char[14];
        cArr[9] = (char) (0x2b5d ^ 0x2b38);
        cArr[4] = (char) (cArr[9] ^ 4);
        cArr[1] = (char) (cArr[4] ^ 0x11);
        cArr[6] = (char) (cArr[4] ^ 0xa);
        cArr[8] = (char) (cArr[1] ^ 0x17);
        cArr[0] = (char) (cArr[1] ^ 0x11);
        cArr[5] = (char) (cArr[6] ^ 8);
        cArr[12] = (char) (cArr[1] ^ 0x1d);
        cArr[2] = (char) (cArr[6] ^ 0x1b);
        cArr[3] = (char) (cArr[6] ^ 0x3b);
        cArr[7] = (char) (cArr[2] ^ 0x11);
        cArr[10] = (char) (cArr[6] ^ 0x25);
        cArr[11] = (char) (cArr[7] ^ 0);
        cArr[13] = (char) (cArr[7] ^ 4);
        intern = new String(cArr).intern();
        // l is optional here; its presence does not change the result.
        if (jSONObject.has(intern)) {
            this.l = jSONObject.getString(intern);
        }
        cArr = new char[3];
        cArr[2] = (char) (0x479d ^ 0x47e9);
        cArr[0] = (char) (cArr[2] ^ 6);
        cArr[1] = (char) (cArr[0] ^ 2);
        intern = new String(cArr).intern();
        String intern2;
        // The p key is checked first and the o key second; both must be present before any of o, p
        // or q is written.
        if (jSONObject.has(intern)) {
            cArr = new char[3];
            cArr[0] = (char) (0x4c20 ^ 0x4c52);
            cArr[2] = (char) (cArr[0] ^ 0x1e);
            cArr[1] = (char) (cArr[2] ^ 0x1c);
            intern2 = new String(cArr).intern();
            if (jSONObject.has(intern2)) {
                // o and p are written together, so neither is ever set without the other.
                this.o = jSONObject.getString(intern2);
                this.p = jSONObject.getString(intern);
                cArr = new char[4];
                cArr[2] = (char) (0x3ba7 ^ 0x3bc4);
                cArr[3] = (char) (cArr[2] ^ 0x17);
                cArr[0] = (char) (cArr[2] ^ 0x11);
                cArr[1] = (char) (cArr[0] ^ 2);
                intern = new String(cArr).intern();
                // q is optional; when its key is missing it keeps its earlier value, the empty
                // string on a fresh instance.
                if (jSONObject.has(intern)) {
                    this.q = jSONObject.getString(intern);
                }
                // If only one of the two keys exists, control falls past this block to the log
                // below and o, p and q stay unchanged.
                return true;
            }
        }
        cArr = new char[15];
        cArr[5] = (char) (0x6185 ^ 0x61e0);
        cArr[9] = (char) (cArr[5] ^ 0xd);
        cArr[4] = (char) (cArr[5] ^ 0x36);
        cArr[3] = (char) (cArr[5] ^ 0xd);
        cArr[12] = (char) (cArr[9] ^ 0x24);
        cArr[7] = (char) (cArr[9] ^ 0xe);
        cArr[0] = (char) (cArr[7] ^ 0x36);
        cArr[8] = (char) (cArr[7] ^ 0x35);
        cArr[1] = (char) (cArr[12] ^ 0x39);
        cArr[10] = (char) (cArr[9] ^ 7);
        cArr[11] = (char) (cArr[7] ^ 0x11);
        cArr[6] = (char) (cArr[3] ^ 4);
        cArr[14] = (char) (cArr[6] ^ 0xb);
        cArr[2] = (char) (cArr[7] ^ 0x15);
        cArr[13] = (char) (cArr[5] ^ 0xa);
        String intern3 = new String(cArr).intern();
        cArr = new char[18];
        cArr[3] = (char) (0x6700 ^ 0x6720);
        cArr[6] = (char) (cArr[3] ^ 0);
        cArr[14] = (char) (cArr[6] ^ 0x4e);
        cArr[10] = (char) (cArr[6] ^ 0);
        cArr[7] = (char) (cArr[14] ^ 0x1c);
        cArr[0] = (char) (cArr[10] ^ 0x52);
        cArr[1] = (char) (cArr[14] ^ 0x1e);
        cArr[16] = (char) (cArr[3] ^ 0x4c);
        cArr[2] = (char) (cArr[14] ^ 2);
        cArr[15] = (char) (cArr[0] ^ 7);
        cArr[5] = (char) (cArr[16] ^ 0x1e);
        cArr[17] = (char) (cArr[16] ^ 0);
        cArr[9] = (char) (cArr[1] ^ 4);
        cArr[4] = (char) (cArr[17] ^ 3);
        cArr[13] = (char) (cArr[4] ^ 0x4f);
        cArr[12] = (char) (cArr[6] ^ 0x53);
        cArr[11] = (char) (cArr[12] ^ 0x1a);
        cArr[8] = (char) (cArr[10] ^ 0x50);
        intern2 = new String(cArr).intern();
        HMSLog.d(intern3, intern2);
        return false;
    }

    /**
     * Fills fields for another value of g. Unlike j(), the deciding key is n's: with it present
     * the method returns true whether or not the o and p pair exists, and l, o, p and q are all
     * optional. A null object or a missing n key gives false.
     */
    private boolean k(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return false;
        }
        String intern;
        char[] cArr = new char[3];
        cArr[0] = (char) (0xffffc90d ^ 0xffffc978);
        cArr[1] = (char) (cArr[0] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 0x19);
        intern = new String(cArr).intern();
        // n is read first; everything else in this block depends on this key being present.
        if (jSONObject.has(intern)) {
            String intern2;
            this.n = jSONObject.getString(intern);
            cArr = new char[14];
            cArr[6] = (char) (0x6819 ^ 0x6872);
            cArr[13] = (char) (cArr[6] ^ 0xe);
            cArr[9] = (char) (cArr[6] ^ 0xe);
            cArr[10] = (char) (cArr[6] ^ 0x25);
            cArr[0] = (char) (cArr[10] ^ 0x2f);
            cArr[2] = (char) (cArr[9] ^ 0x15);
            cArr[12] = (char) (cArr[10] ^ 0x23);
            cArr[5] = (char) (cArr[0] ^ 2);
            cArr[7] = (char) (cArr[2] ^ 0x11);
            cArr[3] = (char) (cArr[13] ^ 0x35);
            cArr[1] = (char) (cArr[2] ^ 0);
            cArr[11] = (char) (cArr[6] ^ 0xa);
            cArr[4] = (char) (cArr[6] ^ 0xa);
            cArr[8] = (char) (cArr[7] ^ 6);
            intern2 = new String(cArr).intern();
            // l is optional here, as in j().
            if (jSONObject.has(intern2)) {
                this.l = jSONObject.getString(intern2);
            }
            cArr = new char[3];
            cArr[0] = (char) (0xffffeb57 ^ 0xffffeb25);
            cArr[1] = (char) (cArr[0] ^ 2);
            cArr[2] = (char) (cArr[1] ^ 4);
            intern = new String(cArr).intern();
            // Same pairing rule as j(): o and p are written only when both keys exist, with q
            // optional on top.
            if (jSONObject.has(intern)) {
                cArr = new char[3];
                cArr[0] = (char) (0xffff966e ^ 0xffff961c);
                cArr[2] = (char) (cArr[0] ^ 0x1e);
                cArr[1] = (char) (cArr[2] ^ 0x1c);
                intern2 = new String(cArr).intern();
                if (jSONObject.has(intern2)) {
                    this.o = jSONObject.getString(intern2);
                    this.p = jSONObject.getString(intern);
                    cArr = new char[4];
                    cArr[3] = (char) (0xffffd856 ^ 0xffffd822);
                    cArr[0] = (char) (cArr[3] ^ 6);
                    cArr[2] = (char) (cArr[0] ^ 0x11);
                    cArr[1] = (char) (cArr[3] ^ 4);
                    intern = new String(cArr).intern();
                    if (jSONObject.has(intern)) {
                        this.q = jSONObject.getString(intern);
                    }
                }
            }
            // Reached whenever n was read, even if the o and p pair was missing.
            return true;
        }
        cArr = new char[15];
        cArr[4] = (char) (0x6090 ^ 0x60c3);
        cArr[11] = (char) (cArr[4] ^ 0x24);
        cArr[14] = (char) (cArr[4] ^ 0x34);
        cArr[0] = (char) (cArr[11] ^ 0x27);
        cArr[10] = (char) (cArr[11] ^ 0x18);
        cArr[1] = (char) (cArr[14] ^ 0x12);
        cArr[6] = (char) (cArr[10] ^ 3);
        cArr[12] = (char) (cArr[10] ^ 0x23);
        cArr[2] = (char) (cArr[11] ^ 4);
        cArr[8] = (char) (cArr[2] ^ 0x20);
        cArr[7] = (char) (cArr[8] ^ 0x35);
        cArr[9] = (char) (cArr[14] ^ 0xf);
        cArr[3] = (char) (cArr[9] ^ 0);
        cArr[13] = (char) (cArr[7] ^ 9);
        cArr[5] = (char) (cArr[7] ^ 3);
        intern = new String(cArr).intern();
        cArr = new char[11];
        cArr[2] = (char) (0xffffdfd2 ^ 0xffffdfbe);
        cArr[0] = (char) (cArr[2] ^ 0x19);
        cArr[7] = (char) (cArr[2] ^ 2);
        cArr[10] = (char) (cArr[7] ^ 2);
        cArr[8] = (char) (cArr[10] ^ 0x19);
        cArr[9] = (char) (cArr[0] ^ 0x19);
        cArr[5] = (char) (cArr[7] ^ 0x1d);
        cArr[1] = (char) (cArr[7] ^ 0x1c);
        cArr[4] = (char) (cArr[0] ^ 0x1c);
        cArr[3] = (char) (cArr[4] ^ 0x49);
        cArr[6] = (char) (cArr[7] ^ 0x4e);
        // A fixed debug message is logged only when the n key is absent.
        HMSLog.d(intern, new String(cArr).intern());
        return false;
    }

    /**
     * Builds the style block for the two-argument a() from t, u, v and w. t is written as an int
     * and is always present; the strings are written as they are, with any null one left out by
     * put.
     */
    private JSONObject r() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        int i = this.t;
        char[] cArr = new char[5];
        cArr[4] = (char) (0xffffafe5 ^ 0xffffaf80);
        cArr[0] = (char) (cArr[4] ^ 0x16);
        cArr[3] = (char) (cArr[4] ^ 9);
        cArr[2] = (char) (cArr[0] ^ 0xa);
        cArr[1] = (char) (cArr[4] ^ 0x11);
        jSONObject.put(new String(cArr).intern(), i);
        String str = this.u;
        cArr = new char[8];
        cArr[5] = (char) (0xffff948f ^ 0xffff94fb);
        cArr[3] = (char) (cArr[5] ^ 0x20);
        cArr[1] = (char) (cArr[3] ^ 0x3d);
        cArr[4] = (char) (cArr[5] ^ 0x1d);
        cArr[0] = (char) (cArr[3] ^ 0x36);
        cArr[6] = (char) (cArr[0] ^ 0xe);
        cArr[7] = (char) (cArr[4] ^ 0xc);
        cArr[2] = (char) (cArr[7] ^ 2);
        jSONObject.put(new String(cArr).intern(), str);
        str = this.v;
        cArr = new char[10];
        cArr[0] = (char) (0xffff9a51 ^ 0xffff9a33);
        cArr[9] = (char) (cArr[0] ^ 0x16);
        cArr[1] = (char) (cArr[0] ^ 0xb);
        cArr[8] = (char) (cArr[0] ^ 0xc);
        cArr[3] = (char) (cArr[0] ^ 0x21);
        cArr[7] = (char) (cArr[3] ^ 0x26);
        cArr[6] = (char) (cArr[9] ^ 0);
        cArr[5] = (char) (cArr[9] ^ 0x1a);
        cArr[2] = (char) (cArr[7] ^ 2);
        cArr[4] = (char) (cArr[6] ^ 0x1b);
        jSONObject.put(new String(cArr).intern(), str);
        str = this.w;
        cArr = new char[6];
        cArr[0] = (char) (0xfffffb9b ^ 0xfffffbf9);
        cArr[4] = (char) (cArr[0] ^ 0xb);
        cArr[5] = (char) (cArr[0] ^ 1);
        cArr[1] = (char) (cArr[5] ^ 0xa);
        cArr[3] = (char) (cArr[0] ^ 0x32);
        cArr[2] = (char) (cArr[1] ^ 0xe);
        jSONObject.put(new String(cArr).intern(), str);
        // The returned object sits beside the b() object inside the two-argument a().
        return jSONObject;
    }

    /**
     * Innermost layer for o(): writes b, n, o, p, q, l, m and c, the fields filled by h() and its
     * branch helpers. Fields that the chosen branch never set, such as n when d() ran, are still
     * null and their keys are left out, because putting a null value removes the mapping.
     */
    private JSONObject v() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        int i = this.b;
        char[] cArr = new char[9];
        cArr[5] = (char) (0xffff86ea ^ 0xffff8686);
        cArr[4] = (char) (cArr[5] ^ 0x2f);
        cArr[6] = (char) (cArr[5] ^ 9);
        cArr[2] = (char) (cArr[5] ^ 0x18);
        cArr[0] = (char) (cArr[4] ^ 0x22);
        cArr[3] = (char) (cArr[0] ^ 0xe);
        cArr[7] = (char) (cArr[0] ^ 0);
        cArr[8] = (char) (cArr[6] ^ 0x17);
        cArr[1] = (char) (cArr[0] ^ 0x14);
        // b is an int, so its key is always present, as 0 when h() never ran.
        jSONObject.put(new String(cArr).intern(), i);
        String str = this.n;
        cArr = new char[3];
        cArr[0] = (char) (0xffffb443 ^ 0xffffb436);
        cArr[1] = (char) (cArr[0] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 0x19);
        jSONObject.put(new String(cArr).intern(), str);
        str = this.o;
        cArr = new char[3];
        cArr[0] = (char) (0x7152 ^ 0x7120);
        cArr[2] = (char) (cArr[0] ^ 0x1e);
        cArr[1] = (char) (cArr[0] ^ 2);
        jSONObject.put(new String(cArr).intern(), str);
        str = this.p;
        cArr = new char[3];
        cArr[1] = (char) (0xffffbdaa ^ 0xffffbdda);
        cArr[2] = (char) (cArr[1] ^ 4);
        cArr[0] = (char) (cArr[1] ^ 2);
        jSONObject.put(new String(cArr).intern(), str);
        str = this.q;
        cArr = new char[4];
        cArr[2] = (char) (0xffffa637 ^ 0xffffa654);
        cArr[0] = (char) (cArr[2] ^ 0x11);
        cArr[3] = (char) (cArr[0] ^ 6);
        cArr[1] = (char) (cArr[2] ^ 0x13);
        jSONObject.put(new String(cArr).intern(), str);
        str = this.l;
        cArr = new char[14];
        cArr[0] = (char) (0xffffad60 ^ 0xffffad01);
        cArr[12] = (char) (cArr[0] ^ 0xc);
        cArr[9] = (char) (cArr[12] ^ 8);
        cArr[3] = (char) (cArr[9] ^ 0x35);
        cArr[13] = (char) (cArr[9] ^ 0);
        cArr[10] = (char) (cArr[0] ^ 0x2f);
        cArr[4] = (char) (cArr[13] ^ 4);
        cArr[6] = (char) (cArr[12] ^ 6);
        cArr[5] = (char) (cArr[13] ^ 6);
        cArr[7] = (char) (cArr[6] ^ 0xa);
        cArr[11] = (char) (cArr[9] ^ 4);
        cArr[1] = (char) (cArr[7] ^ 0x11);
        cArr[8] = (char) (cArr[9] ^ 2);
        cArr[2] = (char) (cArr[8] ^ 0x17);
        jSONObject.put(new String(cArr).intern(), str);
        str = this.m;
        cArr = new char[3];
        cArr[2] = (char) (0x48dc ^ 0x48b2);
        cArr[1] = (char) (cArr[2] ^ 0xd);
        cArr[0] = (char) (cArr[2] ^ 0xf);
        jSONObject.put(new String(cArr).intern(), str);
        str = this.c;
        cArr = new char[9];
        cArr[8] = (char) (0x5ca1 ^ 0x5cc8);
        cArr[2] = (char) (cArr[8] ^ 0x1d);
        cArr[3] = (char) (cArr[2] ^ 0x11);
        cArr[6] = (char) (cArr[3] ^ 0x30);
        cArr[4] = (char) (cArr[6] ^ 0x3b);
        cArr[1] = (char) (cArr[4] ^ 0);
        cArr[7] = (char) (cArr[3] ^ 0x17);
        cArr[5] = (char) (cArr[3] ^ 0x11);
        cArr[0] = (char) (cArr[5] ^ 0x1d);
        jSONObject.put(new String(cArr).intern(), str);
        // b() then nests this object under its own key.
        return jSONObject;
    }

    /**
     * Returns a: the empty string before z(), and after g() the root's value or an empty string.
     */
    public String l() {
        return this.a;
    }

    /**
     * Returns E, filled by f() only when the style block was read; otherwise the shared empty
     * string from the constructor.
     */
    public String m() {
        return this.E;
    }

    /**
     * Returns c, which stays null unless d() found its key.
     */
    public String n() {
        return this.c;
    }

    /**
     * Rebuilds the message as JSON bytes from the current fields rather than returning the bytes
     * given to the constructor, so values changed through a(int) show up here. It works on an
     * instance where z() never ran, with the keys of null fields left out.
     */
    public byte[] o() {
        try {
            // Built inside out: v() supplies the innermost fields and b() wraps them with g
            // through k_2.
            JSONObject jSONObject = b(v());
            // r() builds the style block separately so the two-argument a() can place it beside
            // the b() object.
            JSONObject jSONObject2 = r();
            // The two-argument a() adds f, e, d, B, D and C around both objects, and the
            // one-argument a() then wraps the result with the root fields.
            jSONObject = a(a(jSONObject, jSONObject2));
            // toString gives compact JSON text, which is encoded with the same
            // CharsetHolder.charset the constructor used for decoding.
            return jSONObject.toString().getBytes(CharsetHolder.charset);
        } catch (JSONException e) {
            char[] cArr = new char[15];
            cArr[9] = (char) (0xffffc958 ^ 0xffffc930);
            cArr[12] = (char) (cArr[9] ^ 0x24);
            cArr[6] = (char) (cArr[9] ^ 4);
            cArr[5] = (char) (cArr[12] ^ 0x29);
            cArr[14] = (char) (cArr[9] ^ 0xf);
            cArr[10] = (char) (cArr[14] ^ 8);
            cArr[4] = (char) (cArr[14] ^ 0x34);
            cArr[13] = (char) (cArr[9] ^ 7);
            cArr[11] = (char) (cArr[14] ^ 0x10);
            cArr[7] = (char) (cArr[12] ^ 0x2a);
            cArr[8] = (char) (cArr[12] ^ 0x1f);
            cArr[3] = (char) (cArr[5] ^ 0xd);
            cArr[2] = (char) (cArr[10] ^ 0x1c);
            cArr[0] = (char) (cArr[8] ^ 3);
            cArr[1] = (char) (cArr[3] ^ 0x1d);
            String intern = new String(cArr).intern();
            cArr = new char[32];
            cArr[9] = (char) (0x6391 ^ 0x63f0);
            cArr[1] = (char) (cArr[9] ^ 4);
            cArr[16] = (char) (cArr[1] ^ 1);
            cArr[11] = (char) (cArr[1] ^ 3);
            cArr[28] = (char) (cArr[1] ^ 0xc);
            cArr[31] = (char) (cArr[28] ^ 0x53);
            cArr[17] = (char) (cArr[11] ^ 0x46);
            cArr[7] = (char) (cArr[31] ^ 0x5b);
            cArr[12] = (char) (cArr[7] ^ 0);
            cArr[24] = (char) (cArr[7] ^ 2);
            cArr[6] = (char) (cArr[1] ^ 0x21);
            cArr[15] = (char) (cArr[11] ^ 3);
            cArr[29] = (char) (cArr[7] ^ 0xe);
            cArr[22] = (char) (cArr[17] ^ 0x65);
            cArr[4] = (char) (cArr[16] ^ 0x17);
            cArr[3] = (char) (cArr[22] ^ 8);
            cArr[19] = (char) (cArr[28] ^ 0x3a);
            cArr[0] = (char) (cArr[6] ^ 0x23);
            cArr[23] = (char) (cArr[24] ^ 0x1b);
            cArr[8] = (char) (cArr[31] ^ 0x4e);
            cArr[21] = (char) (cArr[28] ^ 0x27);
            cArr[14] = (char) (cArr[21] ^ 0x22);
            cArr[13] = (char) (cArr[28] ^ 0);
            cArr[26] = (char) (cArr[1] ^ 0x15);
            cArr[30] = (char) (cArr[23] ^ 0x16);
            cArr[27] = (char) (cArr[15] ^ 0x11);
            cArr[2] = (char) (cArr[9] ^ 0x15);
            cArr[18] = (char) (cArr[16] ^ 0x2e);
            cArr[10] = (char) (cArr[8] ^ 0x54);
            cArr[20] = (char) (cArr[19] ^ 0x1c);
            cArr[25] = (char) (cArr[19] ^ 0x36);
            cArr[5] = (char) (cArr[19] ^ 0x34);
            HMSLog.e(intern, new String(cArr).intern(), e);
            // An empty array, rather than null, signals that building failed.
            return new byte[0];
        }
    }

    /**
     * Logs e at debug level after a fixed prefix, then returns it; e is the empty string until e()
     * stores a value.
     */
    public String p() {
        String intern;
        char[] cArr = new char[7];
        cArr[0] = (char) (0x43a0 ^ 0x43cd);
        cArr[5] = (char) (cArr[0] ^ 0x4d);
        cArr[3] = (char) (cArr[5] ^ 0x69);
        cArr[1] = (char) (cArr[0] ^ 0x1e);
        cArr[2] = (char) (cArr[3] ^ 0x2e);
        cArr[6] = (char) (cArr[1] ^ 0x4e);
        cArr[4] = (char) (cArr[6] ^ 0x59);
        intern = new String(cArr).intern();
        // Concatenating a null e would print "null", but e starts non-null here and e() only
        // assigns non-null text.
        String str = new StringBuilder(intern).append(this.e).toString();
        cArr = new char[15];
        cArr[11] = (char) (0xffffdd54 ^ 0xffffdd23);
        cArr[4] = (char) (cArr[11] ^ 0x24);
        cArr[10] = (char) (cArr[11] ^ 0x18);
        cArr[3] = (char) (cArr[11] ^ 0x1f);
        cArr[1] = (char) (cArr[10] ^ 0x1a);
        cArr[12] = (char) (cArr[10] ^ 0x23);
        cArr[9] = (char) (cArr[4] ^ 0x3b);
        cArr[0] = (char) (cArr[3] ^ 0x38);
        cArr[2] = (char) (cArr[3] ^ 0x1b);
        cArr[6] = (char) (cArr[4] ^ 0x3f);
        cArr[8] = (char) (cArr[1] ^ 0x26);
        cArr[14] = (char) (cArr[0] ^ 0x37);
        cArr[13] = (char) (cArr[3] ^ 7);
        cArr[7] = (char) (cArr[2] ^ 0x15);
        cArr[5] = (char) (cArr[11] ^ 0x12);
        HMSLog.d(new String(cArr).intern(), str);
        return this.e;
    }

    public String q() {
        return this.A;
    }

    /**
     * Returns B: 0 on a fresh instance, -1 after z() when the key was missing, or the value last
     * given to a(int).
     */
    public int s() {
        return this.B;
    }

    /**
     * Returns k_2, the empty string unless i() read a value.
     */
    public String t() {
        return this.k_2;
    }

    /**
     * Returns j, the empty string unless i() read a value.
     */
    public String u() {
        return this.j;
    }

    /**
     * Returns the style ordinal from f(), or the default style's ordinal when the style block or
     * its int key was absent.
     */
    public int w() {
        return this.t;
    }

    /**
     * Returns D, which is null until i() has reached its optString read.
     */
    public String x() {
        return this.D;
    }

    /**
     * Re-encodes the second constructor argument with CharsetHolder.charset. This is not the text that z() parses.
     */
    public byte[] y() {
        return this.s.getBytes(CharsetHolder.charset);
    }

    /**
     * Parses the body and returns true only when every step succeeds; the final answer is i()'s
     * result. Steps run in a fixed order and stop at the first failure, and fields set before that
     * point stay set, so a false result can leave a half-filled instance. Calling it again on the
     * same instance parses once more and overwrites fields, except those a branch skips.
     */
    public boolean z() {
        char[] cArr = new char[15];
        cArr[11] = (char) (0xffffc6fd ^ 0xffffc68a);
        cArr[6] = (char) (cArr[11] ^ 0x1b);
        cArr[7] = (char) (cArr[11] ^ 0x11);
        cArr[2] = (char) (cArr[6] ^ 0x1f);
        cArr[12] = (char) (cArr[11] ^ 0x3b);
        cArr[1] = (char) (cArr[11] ^ 2);
        cArr[9] = (char) (cArr[1] ^ 0x1d);
        cArr[13] = (char) (cArr[9] ^ 7);
        cArr[3] = (char) (cArr[12] ^ 0x24);
        cArr[14] = (char) (cArr[3] ^ 0xf);
        cArr[8] = (char) (cArr[12] ^ 0x1f);
        cArr[4] = (char) (cArr[3] ^ 0x3b);
        cArr[5] = (char) (cArr[14] ^ 2);
        cArr[10] = (char) (cArr[9] ^ 7);
        cArr[0] = (char) (cArr[1] ^ 0x25);
        // The tag built here is shared by all three log calls below.
        String intern = new String(cArr).intern();
        try {
            // A zero-length body decodes to an empty string and is rejected here with a debug log
            // before any JSON parsing.
            if (TextUtils.isEmpty(this.r)) {
                cArr = new char[11];
                cArr[0] = (char) (0x6a13 ^ 0x6a7e);
                cArr[8] = (char) (cArr[0] ^ 0x18);
                cArr[3] = (char) (cArr[8] ^ 0x55);
                cArr[10] = (char) (cArr[0] ^ 1);
                cArr[2] = (char) (cArr[10] ^ 0xb);
                cArr[7] = (char) (cArr[2] ^ 9);
                cArr[5] = (char) (cArr[0] ^ 0x1e);
                cArr[6] = (char) (cArr[5] ^ 0x53);
                cArr[4] = (char) (cArr[8] ^ 0x1c);
                cArr[9] = (char) (cArr[4] ^ 5);
                cArr[1] = (char) (cArr[8] ^ 6);
                HMSLog.d(intern, new String(cArr).intern());
                return false;
            }
            // The JSONObject constructor throws JSONException for malformed text, which the first
            // catch handles.
            JSONObject jSONObject = new JSONObject(this.r);
            // g() runs before the nested lookup, so the root fields are filled even when the
            // nested object turns out to be missing.
            g(jSONObject);
            cArr = new char[10];
            cArr[2] = (char) (0xffffe4cd ^ 0xffffe4aa);
            cArr[8] = (char) (cArr[2] ^ 9);
            cArr[4] = (char) (cArr[8] ^ 1);
            cArr[7] = (char) (cArr[2] ^ 2);
            cArr[5] = (char) (cArr[8] ^ 0);
            cArr[9] = (char) (cArr[8] ^ 0x1a);
            cArr[6] = (char) (cArr[4] ^ 0x1b);
            cArr[1] = (char) (cArr[2] ^ 0x14);
            cArr[3] = (char) (cArr[4] ^ 0x2c);
            cArr[0] = (char) (cArr[9] ^ 0x19);
            // The nested object is required; a missing key or a non-object value throws
            // JSONException and z() returns false.
            jSONObject = jSONObject.getJSONObject(new String(cArr).intern());
            // A missing e value stops parsing here, so f, d, B, C, F and everything under i() keep
            // their earlier values.
            if (!e(jSONObject)) {
                return false;
            }
            cArr = new char[11];
            cArr[4] = (char) (0xffffebe2 ^ 0xffffebb2);
            cArr[3] = (char) (cArr[4] ^ 0x20);
            cArr[6] = (char) (cArr[4] ^ 0x37);
            cArr[1] = (char) (cArr[4] ^ 0x39);
            cArr[10] = (char) (cArr[4] ^ 0x35);
            cArr[5] = (char) (cArr[1] ^ 2);
            cArr[2] = (char) (cArr[1] ^ 0x1a);
            cArr[9] = (char) (cArr[4] ^ 0x3d);
            cArr[8] = (char) (cArr[9] ^ 0xc);
            cArr[0] = (char) (cArr[3] ^ 0x14);
            cArr[7] = (char) (cArr[8] ^ 0x2f);
            // f comes from the nested object with optString, so it is never null after this line.
            this.f = jSONObject.optString(new String(cArr).intern());
            // c() runs before B, C and F are read, so a bad value there throws and leaves those
            // three unread.
            c(jSONObject);
            cArr = new char[8];
            cArr[0] = (char) (0x7b40 ^ 0x7b2e);
            cArr[1] = (char) (cArr[0] ^ 1);
            cArr[5] = (char) (cArr[0] ^ 0x17);
            cArr[7] = (char) (cArr[0] ^ 0xa);
            cArr[2] = (char) (cArr[7] ^ 0x10);
            cArr[3] = (char) (cArr[0] ^ 7);
            cArr[4] = (char) (cArr[5] ^ 0x1f);
            cArr[6] = (char) (cArr[0] ^ 0x27);
            // The fallback -1 replaces both the default 0 and any value set earlier through a(int)
            // when the key is missing.
            this.B = jSONObject.optInt(new String(cArr).intern(), -1);
            cArr = new char[4];
            cArr[0] = (char) (0xffffc45d ^ 0xffffc439);
            cArr[3] = (char) (cArr[0] ^ 5);
            cArr[2] = (char) (cArr[3] ^ 0x15);
            cArr[1] = (char) (cArr[2] ^ 0x15);
            // C and F below are optional and cannot fail.
            this.C = jSONObject.optString(new String(cArr).intern());
            cArr = new char[12];
            cArr[2] = (char) (0xffff941b ^ 0xffff947a);
            cArr[11] = (char) (cArr[2] ^ 0xe);
            cArr[5] = (char) (cArr[2] ^ 0x15);
            cArr[7] = (char) (cArr[11] ^ 0xc);
            cArr[3] = (char) (cArr[5] ^ 0x18);
            cArr[10] = (char) (cArr[2] ^ 7);
            cArr[1] = (char) (cArr[11] ^ 1);
            cArr[0] = (char) (cArr[5] ^ 0x15);
            cArr[6] = (char) (cArr[0] ^ 8);
            cArr[4] = (char) (cArr[6] ^ 0x10);
            cArr[8] = (char) (cArr[1] ^ 0x27);
            cArr[9] = (char) (cArr[7] ^ 0xd);
            this.F = jSONObject.optString(new String(cArr).intern());
            // Everything under the nested object's inner message is delegated to i(), including
            // the style block and the branch chosen by g.
            return i(jSONObject);
        } catch (JSONException e) {
            cArr = new char[24];
            cArr[13] = (char) (0x67dd ^ 0x67fd);
            cArr[20] = (char) (cArr[13] ^ 0x49);
            cArr[16] = (char) (cArr[20] ^ 0xa);
            cArr[22] = (char) (cArr[16] ^ 0xd);
            cArr[21] = (char) (cArr[22] ^ 1);
            cArr[11] = (char) (cArr[21] ^ 8);
            cArr[0] = (char) (cArr[13] ^ 0x50);
            cArr[5] = (char) (cArr[22] ^ 0x4e);
            cArr[19] = (char) (cArr[22] ^ 0x1a);
            cArr[1] = (char) (cArr[11] ^ 6);
            cArr[14] = (char) (cArr[13] ^ 0x45);
            cArr[2] = (char) (cArr[19] ^ 6);
            cArr[8] = (char) (cArr[19] ^ 7);
            cArr[4] = (char) (cArr[8] ^ 0x16);
            cArr[10] = (char) (cArr[13] ^ 0x41);
            cArr[9] = (char) (cArr[8] ^ 0);
            cArr[7] = (char) (cArr[8] ^ 0x16);
            cArr[23] = (char) (cArr[1] ^ 0x4f);
            cArr[3] = (char) (cArr[0] ^ 3);
            cArr[6] = (char) (cArr[1] ^ 0xc);
            cArr[17] = (char) (cArr[19] ^ 0x11);
            cArr[18] = (char) (cArr[1] ^ 0x11);
            cArr[15] = (char) (cArr[11] ^ 0x1f);
            cArr[12] = (char) (cArr[22] ^ 0xb);
            HMSLog.d(intern, new String(cArr).intern());
            return false;
        } catch (Exception e2) {
            HMSLog.d(intern, e2.toString());
            return false;
        }
    }

    /**
     * Builds the layer below the root for o(): f, e, d, B and the two given objects, which are the
     * b() object and the r() style block, plus D and C. d and D are null until c() and i() set
     * them, and put then leaves their keys out; B is an int and is always written.
     */
    private JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) throws JSONException {
        JSONObject jSONObject3 = new JSONObject();
        String str = this.f;
        char[] cArr = new char[11];
        cArr[3] = (char) (0x7587 ^ 0x75f7);
        cArr[4] = (char) (cArr[3] ^ 0x20);
        cArr[1] = (char) (cArr[3] ^ 0x19);
        cArr[5] = (char) (cArr[4] ^ 0x3b);
        cArr[6] = (char) (cArr[4] ^ 0x37);
        cArr[8] = (char) (cArr[1] ^ 8);
        cArr[2] = (char) (cArr[8] ^ 0x12);
        cArr[7] = (char) (cArr[2] ^ 0x3d);
        cArr[9] = (char) (cArr[2] ^ 0x1e);
        cArr[0] = (char) (cArr[6] ^ 3);
        cArr[10] = (char) (cArr[0] ^ 1);
        jSONObject3.put(new String(cArr).intern(), str);
        str = this.e;
        cArr = new char[5];
        cArr[0] = (char) (0x7bde ^ 0x7bb3);
        cArr[4] = (char) (cArr[0] ^ 9);
        cArr[2] = (char) (cArr[4] ^ 3);
        cArr[3] = (char) (cArr[4] ^ 0x2d);
        cArr[1] = (char) (cArr[3] ^ 0x3a);
        jSONObject3.put(new String(cArr).intern(), str);
        // d is written exactly as c() left it, so its value is either empty or 48 characters long.
        str = this.d;
        cArr = new char[2];
        cArr[0] = (char) (0x1491 ^ 0x14f0);
        cArr[1] = (char) (cArr[0] ^ 0x11);
        jSONObject3.put(new String(cArr).intern(), str);
        // B goes in as an int, so a value set through a(int) after z() is what appears here.
        int i = this.B;
        cArr = new char[8];
        cArr[3] = (char) (0xffffe800 ^ 0xffffe869);
        cArr[5] = (char) (cArr[3] ^ 0x10);
        cArr[4] = (char) (cArr[5] ^ 0x1f);
        cArr[1] = (char) (cArr[3] ^ 6);
        cArr[6] = (char) (cArr[3] ^ 0x20);
        cArr[7] = (char) (cArr[3] ^ 0xd);
        cArr[0] = (char) (cArr[7] ^ 0xa);
        cArr[2] = (char) (cArr[4] ^ 0x12);
        jSONObject3.put(new String(cArr).intern(), i);
        cArr = new char[9];
        cArr[8] = (char) (0x6a0d ^ 0x6a79);
        cArr[6] = (char) (cArr[8] ^ 0x11);
        cArr[4] = (char) (cArr[8] ^ 0x1a);
        cArr[0] = (char) (cArr[8] ^ 4);
        cArr[1] = (char) (cArr[0] ^ 3);
        cArr[3] = (char) (cArr[1] ^ 0x1c);
        cArr[7] = (char) (cArr[1] ^ 0x1d);
        cArr[2] = (char) (cArr[4] ^ 0x2d);
        cArr[5] = (char) (cArr[4] ^ 0x1a);
        // The first argument, built by b(), goes under its own key.
        jSONObject3.put(new String(cArr).intern(), jSONObject);
        cArr = new char[12];
        cArr[0] = (char) (0xffffdfc3 ^ 0xffffdfad);
        cArr[2] = (char) (cArr[0] ^ 0x1a);
        cArr[10] = (char) (cArr[0] ^ 7);
        cArr[4] = (char) (cArr[10] ^ 0xf);
        cArr[6] = (char) (cArr[4] ^ 0x22);
        cArr[7] = (char) (cArr[4] ^ 3);
        cArr[9] = (char) (cArr[6] ^ 0x25);
        cArr[11] = (char) (cArr[9] ^ 0xd);
        cArr[1] = (char) (cArr[10] ^ 6);
        cArr[3] = (char) (cArr[2] ^ 0x1d);
        cArr[8] = (char) (cArr[11] ^ 0x18);
        cArr[5] = (char) (cArr[3] ^ 0x10);
        // The style block from r() goes under a separate key at the same level.
        jSONObject3.put(new String(cArr).intern(), jSONObject2);
        str = this.D;
        cArr = new char[6];
        cArr[0] = (char) (0x5237 ^ 0x5243);
        cArr[4] = (char) (cArr[0] ^ 0x11);
        cArr[3] = (char) (cArr[0] ^ 0x1f);
        cArr[5] = (char) (cArr[0] ^ 6);
        cArr[1] = (char) (cArr[4] ^ 0xc);
        cArr[2] = (char) (cArr[4] ^ 6);
        jSONObject3.put(new String(cArr).intern(), str);
        str = this.C;
        cArr = new char[4];
        cArr[2] = (char) (0x1866 ^ 0x1812);
        cArr[1] = (char) (cArr[2] ^ 0x15);
        cArr[0] = (char) (cArr[1] ^ 5);
        cArr[3] = (char) (cArr[2] ^ 0x15);
        // The one-argument a() wraps this object next.
        jSONObject3.put(new String(cArr).intern(), str);
        return jSONObject3;
    }

    /**
     * Returns F, the shared empty string until z() reads it with optString.
     */
    public String b() {
        return this.F;
    }

    /**
     * Returns l, which is null unless d(), j() or k() found its key.
     */
    public String d() {
        return this.l;
    }

    /**
     * Returns x: 0 before z(), then the root's int or the fallback 1.
     */
    public int e() {
        return this.x;
    }

    /**
     * Returns d, which is null, empty or exactly 48 characters long.
     */
    public String c() {
        return this.d;
    }

    /**
     * Returns h, the empty string until i() reads it.
     */
    public String j() {
        return this.h;
    }

    /**
     * Returns v, the empty string unless f() read the style block.
     */
    public String g() {
        return this.v;
    }

    /**
     * Returns m, which is null unless d() found its key.
     */
    public String a() {
        return this.m;
    }

    /**
     * Returns b, set by h() to the sub-object's int or to 0.
     */
    public int f() {
        return this.b;
    }

    /**
     * Overrides B for a later o() or s(); a following z() replaces it, with -1 when the key is
     * missing.
     */
    public void a(int i) {
        this.B = i;
    }

    /**
     * Returns f, the empty string until z() reaches its optString read.
     */
    public String k() {
        return this.f;
    }

    /**
     * Returns u, the empty string unless f() read the style block.
     */
    public String h() {
        return this.u;
    }

    /**
     * Returns g, the string h() used to pick which branch helper filled the innermost fields.
     */
    public String i() {
        return this.g;
    }
}
