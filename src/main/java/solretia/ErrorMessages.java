/*
 * Holds a fixed, read-only map from integer codes 24 through 30 to message strings, built once
 * when the class loads; getMessage looks a code up and yields null for any code outside that map.
 */
package solretia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {
    private static final Map<Integer, String> MESSAGES;

    static {
        Map<Integer, String> m = new HashMap<>();
        // Each string is rebuilt from one numeric seed: one slot gets the XOR of two constants,
        // and every other slot is the XOR of an already set slot with a small constant, so the
        // assignments depend on their order and must not be rearranged.
        char[] cArr = new char[9];
        cArr[7] = (char) (29630 ^ 29583);
        cArr[4] = (char) (cArr[7] ^ 94);
        cArr[5] = (char) (cArr[7] ^ 88);
        cArr[2] = (char) (cArr[5] ^ 13);
        cArr[8] = (char) (cArr[2] ^ 84);
        cArr[0] = (char) (cArr[8] ^ 113);
        cArr[6] = (char) (cArr[0] ^ 37);
        cArr[1] = (char) (cArr[6] ^ 10);
        cArr[3] = (char) (cArr[7] ^ 67);
        m.put(29, new String(cArr).intern());

        char[] cArr2 = new char[9];
        cArr2[3] = (char) (10612 ^ 10502);
        cArr2[0] = (char) (cArr2[3] ^ 51);
        cArr2[4] = (char) (cArr2[0] ^ 46);
        cArr2[6] = (char) (cArr2[3] ^ 22);
        cArr2[5] = (char) (cArr2[0] ^ 40);
        cArr2[2] = (char) (cArr2[0] ^ 37);
        cArr2[7] = (char) (cArr2[4] ^ 94);
        cArr2[1] = (char) (cArr2[5] ^ 7);
        cArr2[8] = (char) (cArr2[3] ^ 67);
        m.put(30, new String(cArr2).intern());

        char[] cArr3 = new char[8];
        cArr3[7] = (char) (4071 ^ 4062);
        cArr3[0] = (char) (cArr3[7] ^ 120);
        cArr3[2] = (char) (cArr3[0] ^ 37);
        cArr3[4] = (char) (cArr3[2] ^ 11);
        cArr3[1] = (char) (cArr3[2] ^ 10);
        cArr3[6] = (char) (cArr3[0] ^ 37);
        cArr3[3] = (char) (cArr3[2] ^ 22);
        cArr3[5] = (char) (cArr3[2] ^ 13);
        m.put(28, new String(cArr3).intern());

        char[] cArr4 = new char[8];
        cArr4[2] = (char) (-10923 ^ -10959);
        cArr4[4] = (char) (cArr4[2] ^ 11);
        cArr4[0] = (char) (cArr4[4] ^ 46);
        cArr4[5] = (char) (cArr4[0] ^ 40);
        cArr4[3] = (char) (cArr4[2] ^ 22);
        cArr4[7] = (char) (cArr4[0] ^ 121);
        cArr4[1] = (char) (cArr4[3] ^ 28);
        cArr4[6] = (char) (cArr4[4] ^ 11);
        // Codes 26 and 27 share this one interned string, as 24 and 25 share the next one.
        String s = new String(cArr4).intern();
        m.put(26, s);
        m.put(27, s);

        char[] cArr5 = new char[8];
        cArr5[2] = (char) (-19706 ^ -19614);
        cArr5[4] = (char) (cArr5[2] ^ 11);
        cArr5[6] = (char) (cArr5[4] ^ 11);
        cArr5[1] = (char) (cArr5[6] ^ 10);
        cArr5[5] = (char) (cArr5[4] ^ 6);
        cArr5[0] = (char) (cArr5[5] ^ 40);
        cArr5[7] = (char) (cArr5[0] ^ 118);
        cArr5[3] = (char) (cArr5[1] ^ 28);
        String s1 = new String(cArr5).intern();
        m.put(24, s1);
        m.put(25, s1);

        // The unmodifiable view keeps callers from changing the table, and the backing HashMap is
        // not reachable anywhere else.
        MESSAGES = Collections.unmodifiableMap(m);
    }

    public static String getMessage(int code) {
        return MESSAGES.get(code);
    }
}
