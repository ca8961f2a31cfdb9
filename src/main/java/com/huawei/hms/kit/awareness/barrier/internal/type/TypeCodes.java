/*
 * Defines three integer type codes (2, 3 and 4), a check that an int is one of them, and a mapping
 * from a code to a fixed descriptive string. isValidType and describeType accept the same set of
 * codes. A value that passes isValidType therefore gets one of the three case-specific strings,
 * and any other value falls to the shared default string. The class holds no state.
 */
package com.huawei.hms.kit.awareness.barrier.internal.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TypeCodes {
    public static final int FIRST_TYPE = 2;
    public static final int SECOND_TYPE = 3;
    public static final int THIRD_TYPE = 4;

    /**
     * Private, so the class is used only through its static members.
     */
    private TypeCodes() {
    }

    /**
     * Returns true only for 2, 3 or 4; for example 1, 5, 0 or -2 all fail the combined test and
     * return false.
     */
    public static boolean isValidType(int type) {
        if(type != 2 && type != 3 && type != 4) {
            return false;
        }

        return true;
    }

    /**
     * Each case fills a char array by XOR. It takes one seed char from two constants, then derives
     * the other entries from entries already set, so the order of assignments matters: reading an
     * entry before it is set would give a zero char. The result is interned, so repeated calls for
     * the same code return the same String instance.
     */
    public static String describeType(int type) {
        switch(type) {
            case 2: {
                char[] chars = new char[9];
                chars[2] = ((char) (0xffff99c1 ^ 0xffff99a6));
                chars[3] = ((char) (chars[2] ^ 14));
                chars[4] = ((char) (chars[2] ^ 9));
                chars[8] = ((char) (chars[4] ^ 9));
                chars[0] = ((char) (chars[3] ^ 11));
                chars[6] = ((char) (chars[3] ^ 0));
                chars[7] = ((char) (chars[4] ^ 0));
                chars[1] = ((char) (chars[4] ^ 11));
                chars[5] = ((char) (chars[4] ^ 0));
                return new String(chars).intern();
            }
            case 3: {
                char[] chars = new char[6];
                chars[5] = ((char) (0xa17 ^ 0xa70));
                chars[2] = ((char) (chars[5] ^ 3));
                chars[4] = ((char) (chars[5] ^ 9));
                chars[1] = ((char) (chars[2] ^ 10));
                chars[0] = ((char) (chars[4] ^ 11));
                chars[3] = ((char) (chars[4] ^ 7));
                return new String(chars).intern();
            }
            case 4: {
                char[] chars = new char[7];
                chars[4] = ((char) (0xffffcf0d ^ 0xffffcf64));
                chars[1] = ((char) (chars[4] ^ 12));
                chars[2] = ((char) (chars[4] ^ 12));
                chars[5] = ((char) (chars[1] ^ 11));
                chars[6] = ((char) (chars[4] ^ 14));
                chars[3] = ((char) (chars[6] ^ 23));
                chars[0] = ((char) (chars[1] ^ 14));
                return new String(chars).intern();
            }
            // Any code other than 2, 3 or 4, including negatives and codes rejected by
            // isValidType, lands here.
            default: {
                char[] chars = new char[7];
                chars[0] = ((char) (0x2ee7 ^ 0x2e92));
                chars[2] = ((char) (chars[0] ^ 30));
                chars[5] = ((char) (chars[2] ^ 28));
                chars[1] = ((char) (chars[5] ^ 25));
                chars[6] = ((char) (chars[0] ^ 27));
                chars[3] = ((char) (chars[2] ^ 5));
                chars[4] = ((char) (chars[6] ^ 1));
                return new String(chars).intern();
            }
        }
    }

    @Retention(value = RetentionPolicy.SOURCE)
    private @interface SourceMarker {
    }

}
