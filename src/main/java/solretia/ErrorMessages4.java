/*
 * Maps a fixed set of integer error codes to message texts that are built once, at class load,
 * from character arrays and then frozen in an unmodifiable map. messageFor looks a code up and,
 * when the map has no entry, builds a fallback text from a runtime-assembled prefix followed by
 * the decimal code, so it always returns a non-null string. The public int constants name the same
 * codes the map is keyed by.
 */
package solretia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The static block puts literal keys rather than these constants, so adding or changing a code
 * means editing both the constant and the matching map.put.
 */
public class ErrorMessages4 {
    public static final int ERROR_CODE_10300 = 10300;
    public static final int ERROR_CODE_10101 = 10101;
    public static final int ERROR_CODE_10802 = 10802;
    /**
     * Code 0 also has an entry, so messageFor(0) returns mapped text rather than the fallback.
     */
    public static final int ERROR_CODE_0 = 0;
    public static final int ERROR_CODE_10301 = 10301;
    public static final int ERROR_CODE_10000 = 10000;
    public static final int ERROR_CODE_10803 = 10803;
    public static final int ERROR_CODE_10102 = 10102;
    public static final int ERROR_CODE_10108 = 10108;

    /**
     * Assigned once at the end of the static block and never replaced; keys are autoboxed Integer
     * values, so lookups by int in messageFor match them.
     */
    private static final Map<Integer, String> MESSAGES;

    static {
        // A local mutable map is filled first and only its unmodifiable wrapper is stored, so no
        // code keeps a handle that could change the entries.
        Map<Integer, String> map = new HashMap<>();
        // message texts are assembled from xor-encoded character arrays
        char[] msg0 = new char[7];
        // Each array starts from one slot set by a constant xor; every later slot is derived from
        // a slot already written, so the statement order matters: reading a slot before it is set
        // would take its default '\0' value.
        msg0[2] = (char) (0x6e50 ^ 0x6e13);
        msg0[4] = (char) (msg0[2] ^ 6);
        msg0[5] = (char) (msg0[4] ^ 0x16);
        msg0[1] = (char) (msg0[2] ^ 0x16);
        msg0[0] = (char) (msg0[5] ^ 0);
        msg0[6] = (char) (msg0[2] ^ 0x10);
        msg0[3] = (char) (msg0[4] ^ 6);
        // intern returns the pooled instance, so equal message texts share one String object.
        map.put(0, new String(msg0).intern());
        // 14 characters for code 10000; the high bits of the two seed constants cancel, so the
        // cast to char keeps the full result.
        char[] msg10000 = new char[14];
        msg10000[0] = (char) (0xffffae23 ^ 0xffffae6a);
        msg10000[3] = (char) (msg10000[0] ^ 0xc);
        msg10000[1] = (char) (msg10000[3] ^ 0xb);
        msg10000[11] = (char) (msg10000[3] ^ 0x17);
        msg10000[9] = (char) (msg10000[3] ^ 0);
        msg10000[2] = (char) (msg10000[11] ^ 6);
        msg10000[12] = (char) (msg10000[9] ^ 0xa);
        msg10000[4] = (char) (msg10000[1] ^ 0x1c);
        msg10000[7] = (char) (msg10000[4] ^ 0x1e);
        msg10000[6] = (char) (msg10000[2] ^ 0x15);
        msg10000[10] = (char) (msg10000[6] ^ 0x13);
        msg10000[5] = (char) (msg10000[10] ^ 0x1c);
        msg10000[8] = (char) (msg10000[11] ^ 0xd);
        msg10000[13] = (char) (msg10000[12] ^ 0x1d);
        map.put(10000, new String(msg10000).intern());
        // 17 characters for code 10101, assembled the same way from a single seed slot.
        char[] msg10101 = new char[17];
        msg10101[6] = (char) (0x1e9 ^ 0x1a7);
        msg10101[11] = (char) (msg10101[6] ^ 0);
        msg10101[15] = (char) (msg10101[11] ^ 7);
        msg10101[1] = (char) (msg10101[11] ^ 0x1c);
        msg10101[16] = (char) (msg10101[11] ^ 0xa);
        msg10101[10] = (char) (msg10101[1] ^ 0x1b);
        msg10101[13] = (char) (msg10101[11] ^ 0xf);
        msg10101[0] = (char) (msg10101[6] ^ 0xf);
        msg10101[4] = (char) (msg10101[16] ^ 9);
        msg10101[8] = (char) (msg10101[15] ^ 0x1a);
        msg10101[5] = (char) (msg10101[4] ^ 8);
        msg10101[2] = (char) (msg10101[4] ^ 0xa);
        msg10101[9] = (char) (msg10101[1] ^ 0xd);
        msg10101[12] = (char) (msg10101[2] ^ 0x11);
        msg10101[7] = (char) (msg10101[15] ^ 0x1d);
        msg10101[3] = (char) (msg10101[15] ^ 0x1c);
        msg10101[14] = (char) (msg10101[9] ^ 0x13);
        map.put(10101, new String(msg10101).intern());
        // 17 characters for code 10102.
        char[] msg10102 = new char[17];
        msg10102[15] = (char) (0xffffb582 ^ 0xffffb5c7);
        msg10102[13] = (char) (msg10102[15] ^ 0xb);
        msg10102[6] = (char) (msg10102[13] ^ 0x1d);
        msg10102[12] = (char) (msg10102[6] ^ 0x16);
        msg10102[14] = (char) (msg10102[12] ^ 0xc);
        msg10102[0] = (char) (msg10102[14] ^ 0x19);
        msg10102[2] = (char) (msg10102[13] ^ 0x1c);
        msg10102[9] = (char) (msg10102[12] ^ 0xb);
        msg10102[3] = (char) (msg10102[0] ^ 0x1d);
        msg10102[5] = (char) (msg10102[15] ^ 0x16);
        msg10102[10] = (char) (msg10102[6] ^ 0xc);
        msg10102[8] = (char) (msg10102[15] ^ 0xa);
        msg10102[1] = (char) (msg10102[12] ^ 0);
        msg10102[16] = (char) (msg10102[14] ^ 0xd);
        msg10102[4] = (char) (msg10102[2] ^ 0x1b);
        msg10102[11] = (char) (msg10102[15] ^ 1);
        msg10102[7] = (char) (msg10102[16] ^ 0xd);
        map.put(10102, new String(msg10102).intern());
        // 17 characters for code 10108.
        char[] msg10108 = new char[17];
        msg10108[1] = (char) (0xffffcc7b ^ 0xffffcc34);
        msg10108[16] = (char) (msg10108[1] ^ 0x1b);
        msg10108[15] = (char) (msg10108[16] ^ 0x1a);
        msg10108[9] = (char) (msg10108[15] ^ 0xa);
        msg10108[5] = (char) (msg10108[15] ^ 0x1a);
        msg10108[11] = (char) (msg10108[16] ^ 0x1d);
        msg10108[14] = (char) (msg10108[16] ^ 0x11);
        msg10108[10] = (char) (msg10108[5] ^ 0xb);
        msg10108[12] = (char) (msg10108[16] ^ 0x1a);
        msg10108[0] = (char) (msg10108[10] ^ 0x11);
        msg10108[3] = (char) (msg10108[1] ^ 2);
        msg10108[4] = (char) (msg10108[14] ^ 4);
        msg10108[2] = (char) (msg10108[1] ^ 0x10);
        msg10108[7] = (char) (msg10108[5] ^ 0x1c);
        msg10108[13] = (char) (msg10108[3] ^ 0x19);
        msg10108[6] = (char) (msg10108[13] ^ 0x17);
        msg10108[8] = (char) (msg10108[0] ^ 0xb);
        map.put(10108, new String(msg10108).intern());
        // 30 characters for code 10300; several slots copy another with xor 0, so they repeat the
        // same character.
        char[] msg10300 = new char[30];
        msg10300[26] = (char) (0x2391 ^ 0x23d8);
        msg10300[21] = (char) (msg10300[26] ^ 7);
        msg10300[20] = (char) (msg10300[21] ^ 0xb);
        msg10300[13] = (char) (msg10300[21] ^ 0x1d);
        msg10300[8] = (char) (msg10300[20] ^ 0xa);
        msg10300[14] = (char) (msg10300[21] ^ 7);
        msg10300[2] = (char) (msg10300[26] ^ 8);
        msg10300[28] = (char) (msg10300[8] ^ 0xa);
        msg10300[19] = (char) (msg10300[8] ^ 0x19);
        msg10300[25] = (char) (msg10300[28] ^ 4);
        msg10300[0] = (char) (msg10300[20] ^ 0);
        msg10300[7] = (char) (msg10300[21] ^ 0xd);
        msg10300[18] = (char) (msg10300[0] ^ 0);
        msg10300[11] = (char) (msg10300[20] ^ 0);
        msg10300[12] = (char) (msg10300[26] ^ 0x1b);
        msg10300[3] = (char) (msg10300[20] ^ 7);
        msg10300[1] = (char) (msg10300[13] ^ 0x1d);
        msg10300[29] = (char) (msg10300[21] ^ 0xa);
        msg10300[15] = (char) (msg10300[26] ^ 6);
        msg10300[9] = (char) (msg10300[15] ^ 1);
        msg10300[17] = (char) (msg10300[2] ^ 0x1e);
        msg10300[5] = (char) (msg10300[26] ^ 0xc);
        msg10300[23] = (char) (msg10300[26] ^ 0x16);
        msg10300[6] = (char) (msg10300[9] ^ 0x11);
        msg10300[27] = (char) (msg10300[23] ^ 0x13);
        msg10300[22] = (char) (msg10300[17] ^ 0xb);
        msg10300[16] = (char) (msg10300[26] ^ 7);
        msg10300[4] = (char) (msg10300[9] ^ 2);
        msg10300[24] = (char) (msg10300[1] ^ 8);
        msg10300[10] = (char) (msg10300[21] ^ 0x18);
        map.put(10300, new String(msg10300).intern());
        // 37 characters for code 10301, the longest mapped text.
        char[] msg10301 = new char[37];
        msg10301[23] = (char) (0x5b1 ^ 0x5ee);
        msg10301[4] = (char) (msg10301[23] ^ 9);
        msg10301[19] = (char) (msg10301[4] ^ 2);
        msg10301[35] = (char) (msg10301[23] ^ 0x13);
        msg10301[34] = (char) (msg10301[23] ^ 0x1d);
        msg10301[9] = (char) (msg10301[19] ^ 0x1d);
        msg10301[21] = (char) (msg10301[4] ^ 0x19);
        msg10301[7] = (char) (msg10301[19] ^ 0xd);
        msg10301[5] = (char) (msg10301[19] ^ 0x1d);
        msg10301[10] = (char) (msg10301[7] ^ 0x1d);
        msg10301[31] = (char) (msg10301[21] ^ 6);
        msg10301[13] = (char) (msg10301[4] ^ 2);
        msg10301[30] = (char) (msg10301[21] ^ 0xe);
        msg10301[33] = (char) (msg10301[4] ^ 0x17);
        msg10301[16] = (char) (msg10301[10] ^ 0xd);
        msg10301[17] = (char) (msg10301[5] ^ 0xa);
        msg10301[15] = (char) (msg10301[21] ^ 9);
        msg10301[11] = (char) (msg10301[35] ^ 9);
        msg10301[2] = (char) (msg10301[9] ^ 0x1d);
        msg10301[22] = (char) (msg10301[19] ^ 0x1a);
        msg10301[18] = (char) (msg10301[13] ^ 0x15);
        msg10301[3] = (char) (msg10301[17] ^ 0xa);
        msg10301[12] = (char) (msg10301[21] ^ 1);
        msg10301[6] = (char) (msg10301[3] ^ 0x1d);
        msg10301[24] = (char) (msg10301[23] ^ 0x11);
        msg10301[29] = (char) (msg10301[34] ^ 0x14);
        msg10301[8] = (char) (msg10301[5] ^ 0x16);
        msg10301[27] = (char) (msg10301[12] ^ 0x11);
        msg10301[36] = (char) (msg10301[13] ^ 0x11);
        msg10301[32] = (char) (msg10301[13] ^ 0x18);
        msg10301[1] = (char) (msg10301[30] ^ 2);
        msg10301[28] = (char) (msg10301[32] ^ 0xd);
        msg10301[26] = (char) (msg10301[28] ^ 0x15);
        msg10301[25] = (char) (msg10301[2] ^ 0x1b);
        msg10301[14] = (char) (msg10301[15] ^ 0xf);
        msg10301[20] = (char) (msg10301[8] ^ 0x16);
        msg10301[0] = (char) (msg10301[33] ^ 0);
        map.put(10301, new String(msg10301).intern());
        // 19 characters for code 10802.
        char[] msg10802 = new char[19];
        msg10802[11] = (char) (0x14d ^ 0x112);
        msg10802[8] = (char) (msg10802[11] ^ 0xd);
        msg10802[14] = (char) (msg10802[11] ^ 9);
        msg10802[13] = (char) (msg10802[8] ^ 0x1c);
        msg10802[3] = (char) (msg10802[11] ^ 0x1e);
        msg10802[18] = (char) (msg10802[13] ^ 0xa);
        msg10802[1] = (char) (msg10802[8] ^ 0x13);
        msg10802[15] = (char) (msg10802[14] ^ 0x17);
        msg10802[7] = (char) (msg10802[11] ^ 0xd);
        msg10802[4] = (char) (msg10802[11] ^ 0x12);
        msg10802[6] = (char) (msg10802[3] ^ 4);
        msg10802[12] = (char) (msg10802[6] ^ 0xc);
        msg10802[0] = (char) (msg10802[14] ^ 6);
        msg10802[16] = (char) (msg10802[1] ^ 0xd);
        msg10802[17] = (char) (msg10802[18] ^ 0xd);
        msg10802[5] = (char) (msg10802[12] ^ 0x16);
        msg10802[2] = (char) (msg10802[15] ^ 0x13);
        msg10802[9] = (char) (msg10802[2] ^ 0x1d);
        msg10802[10] = (char) (msg10802[11] ^ 0xd);
        map.put(10802, new String(msg10802).intern());
        // 20 characters for code 10803.
        char[] msg10803 = new char[20];
        msg10803[16] = (char) (0x14de ^ 0x1490);
        msg10803[1] = (char) (msg10803[16] ^ 0x1e);
        msg10803[9] = (char) (msg10803[16] ^ 0x1d);
        msg10803[7] = (char) (msg10803[9] ^ 0x1a);
        msg10803[17] = (char) (msg10803[1] ^ 0x19);
        msg10803[3] = (char) (msg10803[16] ^ 0x1e);
        msg10803[8] = (char) (msg10803[16] ^ 0x1d);
        msg10803[0] = (char) (msg10803[8] ^ 0x10);
        msg10803[4] = (char) (msg10803[17] ^ 0xc);
        msg10803[12] = (char) (msg10803[9] ^ 0x1d);
        msg10803[14] = (char) (msg10803[12] ^ 0xa);
        msg10803[10] = (char) (msg10803[12] ^ 7);
        msg10803[2] = (char) (msg10803[3] ^ 0xf);
        msg10803[5] = (char) (msg10803[8] ^ 1);
        msg10803[11] = (char) (msg10803[9] ^ 0x1c);
        msg10803[6] = (char) (msg10803[16] ^ 3);
        msg10803[13] = (char) (msg10803[16] ^ 0x11);
        msg10803[18] = (char) (msg10803[6] ^ 8);
        msg10803[15] = (char) (msg10803[10] ^ 0xc);
        msg10803[19] = (char) (msg10803[17] ^ 0xd);
        map.put(10803, new String(msg10803).intern());
        // After wrapping, put or remove on MESSAGES throws UnsupportedOperationException, so the
        // table is fixed for the life of the class.
        MESSAGES = Collections.unmodifiableMap(map);
    }

    /**
     * Never returns null: a mapped code yields its stored text, anything else yields the fallback.
     * Example: an unmapped 12345 gives the prefix text followed by "12345", and a negative code
     * such as -5 appends "-5".
     */
    public static String messageFor(int code) {
        String msg = MESSAGES.get(code);
        if (msg == null) {
            // unmapped codes: encoded prefix followed by the numeric code
            char[] prefix = new char[19];
            // The 19-character prefix is rebuilt on every miss rather than cached; intern below
            // keeps a single pooled copy.
            prefix[16] = (char) (0x2862 ^ 0x2806);
            prefix[3] = (char) (prefix[16] ^ 0xa);
            prefix[17] = (char) (prefix[16] ^ 1);
            prefix[12] = (char) (prefix[17] ^ 0x17);
            prefix[18] = (char) (prefix[12] ^ 0x48);
            prefix[6] = (char) (prefix[3] ^ 0);
            prefix[5] = (char) (prefix[18] ^ 0x4d);
            prefix[2] = (char) (prefix[16] ^ 0xf);
            prefix[1] = (char) (prefix[17] ^ 0xb);
            prefix[8] = (char) (prefix[12] ^ 0x17);
            prefix[9] = (char) (prefix[1] ^ 0x1c);
            prefix[0] = (char) (prefix[8] ^ 0x10);
            prefix[14] = (char) (prefix[1] ^ 0xd);
            prefix[15] = (char) (prefix[1] ^ 1);
            prefix[7] = (char) (prefix[18] ^ 0x1a);
            prefix[4] = (char) (prefix[2] ^ 4);
            prefix[13] = (char) (prefix[5] ^ 0x57);
            prefix[10] = (char) (prefix[17] ^ 0x17);
            prefix[11] = (char) (prefix[13] ^ 0x4f);
            String prefixText = new String(prefix).intern();
            // StringBuilder.append(int) writes the code in decimal straight after the prefix, with
            // no separator added.
            msg = new StringBuilder(prefixText).append(code).toString();
        }
        return msg;
    }
}
