package com.huawei.hms.maps.utils;

// Private static helpers, each of which builds and returns a small char array by
// chaining XORs starting from an int key.
public class DynamicUtil {

    /**
     * Builds 8 chars from key. Only d[7] depends on key directly; every other slot is d[7] XOR a
     * fixed mask, so all eight stay in step when key changes. For example, d[4] = d[7] ^ 0x7C ^
     * 0xD = d[7] ^ 0x71, and d[3] = d[4] ^ 0x6C = d[7] ^ 0x1D. Each slot 0..7 is written exactly
     * once, so no default '\0' is left in the result.
     */
    private static char[] decodeCharsDbd1(int key) {
        char[] d = new char[8];
        int value;
        // Only the low 16 bits survive the char cast below, so the 0xFFFF prefix of the constant
        // never affects the result. With key 0x1234, the int is 0xFFFFC9E5 and d[7] becomes
        // 0xC9E5; the upper 16 bits of key are dropped the same way.
        value = key ^ 0XFFFFDBD1;
        // The narrowing cast happens here once. Later steps XOR a char with a constant below 0x80,
        // so their int results already fit in 16 bits and their casts lose nothing.
        d[7] = (char) value;
        // This reads d[7], so it must stay after the line that writes d[7]. Throughout these
        // methods, a slot is only read after it has been assigned. Reordering the steps would read
        // an unset '\0' and silently change the output instead of failing.
        value = d[7] ^ 0X7C;
        d[5] = (char) value;
        value = d[7] ^ 0X72;
        d[0] = (char) value;
        // This depends on d[5], not on d[7] directly. Moving it above the assignment of d[5]
        // changes d[4], and also d[3], which is derived from d[4].
        value = d[5] ^ 0XD;
        d[4] = (char) value;
        value = d[5] ^ 0X7C;
        d[6] = (char) value;
        value = d[5] ^ 0X16;
        d[1] = (char) value;
        value = d[1] ^ 0XE;
        d[2] = (char) value;
        value = d[4] ^ 0X6C;
        d[3] = (char) value;
        return d;
    }

    /**
     * Same scheme with 9 slots. d[7] comes from key, and every other slot chains back to it. The
     * array length must match the highest index written, or the d[8] store throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] decodeChars83ac(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0XFFFF83AC;
        d[7] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[3] ^ 0X40;
        d[8] = (char) value;
        value = d[3] ^ 0X1D;
        d[6] = (char) value;
        value = d[7] ^ 0X7E;
        d[5] = (char) value;
        value = d[6] ^ 0X7C;
        d[0] = (char) value;
        value = d[5] ^ 0X1;
        d[2] = (char) value;
        value = d[5] ^ 0XF;
        d[4] = (char) value;
        value = d[8] ^ 0X24;
        d[1] = (char) value;
        return d;
    }

    private static char[] decodeChars9b3e(int key) {
        char[] d = new char[8];
        int value;
        // The decimal constant equals 0x9B3E. Here the seed slot is d[0], not the last index, so
        // which slot seeds the chain differs from method to method.
        value = key ^ 39742;
        d[0] = (char) value;
        value = d[0] ^ 0X67;
        d[3] = (char) value;
        value = d[3] ^ 0X1D;
        d[6] = (char) value;
        value = d[6] ^ 0X75;
        d[1] = (char) value;
        value = d[6] ^ 100;
        d[4] = (char) value;
        value = d[0] ^ 0XC;
        d[2] = (char) value;
        value = d[2] ^ 0X8;
        d[5] = (char) value;
        value = d[3] ^ 0X1D;
        d[7] = (char) value;
        return d;
    }

    private static char[] decodeCharsFf61(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFFF61;
        d[7] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[3] ^ 0X61;
        d[5] = (char) value;
        value = d[3] ^ 0X62;
        d[1] = (char) value;
        value = d[1] ^ 0X7F;
        d[6] = (char) value;
        value = d[6] ^ 0X7C;
        d[2] = (char) value;
        value = d[7] ^ 100;
        d[4] = (char) value;
        value = d[2] ^ 15;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeCharsA778(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 42872;
        d[1] = (char) value;
        // This and the next step apply the same mask to d[1], so d[6] and d[7] always hold equal
        // chars. The same holds for d[2] and d[4] below, which both use d[6] ^ 0x71.
        value = d[1] ^ 0X69;
        d[6] = (char) value;
        value = d[1] ^ 0X69;
        d[7] = (char) value;
        value = d[6] ^ 0X71;
        d[2] = (char) value;
        value = d[6] ^ 0X71;
        d[4] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        value = d[2] ^ 0X6C;
        d[3] = (char) value;
        value = d[3] ^ 0X61;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeCharsEcd5(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFECD5;
        d[3] = (char) value;
        value = d[3] ^ 0X6C;
        d[4] = (char) value;
        value = d[3] ^ 0X6E;
        d[0] = (char) value;
        value = d[0] ^ 0X7;
        d[1] = (char) value;
        value = d[0] ^ 0XF;
        d[2] = (char) value;
        value = d[1] ^ 0X74;
        d[7] = (char) value;
        value = d[3] ^ 0X18;
        d[6] = (char) value;
        value = d[4] ^ 0XF;
        d[5] = (char) value;
        return d;
    }

    private static char[] decodeChars0352(int key) {
        char[] d = new char[8];
        int value;
        // 850 is 0x0352. Because this constant has no bits above 16, the int before the cast can
        // carry the upper bits of key, and the cast drops them.
        value = key ^ 850;
        d[3] = (char) value;
        // This and the d[4] step use the same mask on d[3], so d[1] always equals d[4].
        value = d[3] ^ 0X6C;
        d[1] = (char) value;
        value = d[3] ^ 0X79;
        d[2] = (char) value;
        value = d[3] ^ 0X6C;
        d[4] = (char) value;
        value = d[4] ^ 0XD;
        d[5] = (char) value;
        value = d[2] ^ 0X64;
        d[7] = (char) value;
        value = d[5] ^ 0X6;
        d[0] = (char) value;
        value = d[4] ^ 0X71;
        d[6] = (char) value;
        return d;
    }

    private static char[] decodeCharsF71f(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFF71F;
        d[0] = (char) value;
        value = d[0] ^ 0X71;
        d[6] = (char) value;
        value = d[0] ^ 16;
        d[1] = (char) value;
        value = d[0] ^ 0X71;
        d[7] = (char) value;
        value = d[1] ^ 0X1C;
        d[2] = (char) value;
        value = d[1] ^ 0X1D;
        d[5] = (char) value;
        value = d[6] ^ 0X1D;
        d[3] = (char) value;
        value = d[7] ^ 0X71;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeChars1f57(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 8023;
        d[0] = (char) value;
        value = d[0] ^ 0X12;
        d[4] = (char) value;
        value = d[0] ^ 0X63;
        d[7] = (char) value;
        value = d[4] ^ 0X11;
        d[1] = (char) value;
        value = d[4] ^ 0X6C;
        d[3] = (char) value;
        value = d[3] ^ 0X1D;
        d[6] = (char) value;
        value = d[7] ^ 0X7C;
        d[5] = (char) value;
        value = d[3] ^ 0X63;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeCharsA04b(int key) {
        // A 7-slot variant. Slots 0 to 6 are each written once, and d[5] always equals d[6]
        // because both are d[1] ^ 0x7C.
        char[] d = new char[7];
        int value;
        value = key ^ 41035;
        d[2] = (char) value;
        value = d[2] ^ 10;
        d[1] = (char) value;
        value = d[1] ^ 0X7C;
        d[6] = (char) value;
        value = d[1] ^ 0X7C;
        d[5] = (char) value;
        value = d[6] ^ 0X75;
        d[0] = (char) value;
        value = d[0] ^ 0X68;
        d[3] = (char) value;
        value = d[0] ^ 0X2;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeChars5569(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 21865;
        d[2] = (char) value;
        value = d[2] ^ 0X64;
        d[6] = (char) value;
        value = d[2] ^ 0X15;
        d[4] = (char) value;
        value = d[6] ^ 0X1D;
        d[3] = (char) value;
        value = d[6] ^ 0X64;
        d[0] = (char) value;
        value = d[3] ^ 0X63;
        d[5] = (char) value;
        value = d[2] ^ 0X11;
        d[1] = (char) value;
        value = d[1] ^ 0X75;
        d[7] = (char) value;
        return d;
    }

    private static char[] decodeChars1bef(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X1BEF;
        d[7] = (char) value;
        value = d[7] ^ 0X64;
        d[4] = (char) value;
        value = d[7] ^ 0X74;
        d[1] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[1] ^ 0X7;
        d[0] = (char) value;
        value = d[7] ^ 0X7E;
        d[5] = (char) value;
        value = d[3] ^ 0X14;
        d[6] = (char) value;
        value = d[5] ^ 0X17;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeChars6930(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 26928;
        d[6] = (char) value;
        value = d[6] ^ 0X64;
        d[4] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        value = d[5] ^ 0X7C;
        d[7] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[3] ^ 0X6F;
        d[2] = (char) value;
        value = d[7] ^ 0X65;
        d[1] = (char) value;
        value = d[3] ^ 0X69;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeChars1f2a(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X1F2A;
        d[7] = (char) value;
        value = d[7] ^ 0X78;
        d[2] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[2] ^ 0XA;
        d[0] = (char) value;
        value = d[0] ^ 0XF;
        d[1] = (char) value;
        value = d[7] ^ 100;
        d[4] = (char) value;
        value = d[0] ^ 0X73;
        d[6] = (char) value;
        value = d[1] ^ 3;
        d[5] = (char) value;
        return d;
    }

    private static char[] decodeChars3e68(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X3E68;
        d[2] = (char) value;
        value = d[2] ^ 0X7C;
        d[7] = (char) value;
        value = d[2] ^ 0X7C;
        d[6] = (char) value;
        value = d[7] ^ 0X71;
        d[4] = (char) value;
        value = d[7] ^ 0X7C;
        d[5] = (char) value;
        value = d[7] ^ 0X71;
        d[1] = (char) value;
        value = d[2] ^ 0X15;
        d[0] = (char) value;
        value = d[5] ^ 0X61;
        d[3] = (char) value;
        return d;
    }

    private static char[] decodeChars931c(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 37660;
        d[2] = (char) value;
        value = d[2] ^ 0X18;
        d[0] = (char) value;
        value = d[2] ^ 0X7C;
        d[7] = (char) value;
        value = d[2] ^ 0XD;
        d[4] = (char) value;
        value = d[0] ^ 0X79;
        d[3] = (char) value;
        value = d[3] ^ 0X1D;
        d[6] = (char) value;
        value = d[4] ^ 0XF;
        d[5] = (char) value;
        value = d[4] ^ 0X4;
        d[1] = (char) value;
        value = d[0] ^ 0X35;
        d[8] = (char) value;
        return d;
    }

    private static char[] decodeCharsDba9(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFDBA9;
        d[1] = (char) value;
        // XOR with 0 copies d[1] unchanged, so d[4] always equals d[1].
        value = d[1] ^ 0X0;
        d[4] = (char) value;
        value = d[1] ^ 0X71;
        d[6] = (char) value;
        value = d[4] ^ 0X71;
        d[7] = (char) value;
        value = d[4] ^ 0X15;
        d[0] = (char) value;
        value = d[6] ^ 0X7E;
        d[5] = (char) value;
        value = d[1] ^ 0X12;
        d[2] = (char) value;
        value = d[1] ^ 0X6C;
        d[3] = (char) value;
        return d;
    }

    private static char[] decodeChars5e12(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0X5E12;
        d[1] = (char) value;
        value = d[1] ^ 0X62;
        d[6] = (char) value;
        value = d[6] ^ 0X1D;
        d[3] = (char) value;
        // XOR with 0 makes d[7] a copy of d[6]. It must follow the d[6] assignment.
        value = d[6] ^ 0X0;
        d[7] = (char) value;
        value = d[3] ^ 0X79;
        d[4] = (char) value;
        value = d[1] ^ 0X1A;
        d[0] = (char) value;
        value = d[7] ^ 0X7C;
        d[5] = (char) value;
        value = d[0] ^ 0X1C;
        d[8] = (char) value;
        value = d[5] ^ 0X15;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeCharsCe91(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0XFFFFCE91;
        d[2] = (char) value;
        value = d[2] ^ 0X16;
        d[4] = (char) value;
        value = d[2] ^ 0X72;
        d[7] = (char) value;
        value = d[4] ^ 0X79;
        d[3] = (char) value;
        value = d[4] ^ 0X10;
        d[0] = (char) value;
        value = d[2] ^ 0XE;
        d[5] = (char) value;
        value = d[7] ^ 0X51;
        d[8] = (char) value;
        value = d[4] ^ 0X64;
        d[6] = (char) value;
        value = d[3] ^ 0X78;
        d[1] = (char) value;
        return d;
    }

    private static char[] decodeChars79e7(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X79E7;
        d[7] = (char) value;
        // XOR with 0 copies d[7] into d[6]. The d[0] step below reads d[6], so this line must stay
        // ahead of it.
        value = d[7] ^ 0x0;
        d[6] = (char) value;
        value = d[7] ^ 0x71;
        d[1] = (char) value;
        value = d[1] ^ 0x12;
        d[2] = (char) value;
        value = d[1] ^ 0x6C;
        d[3] = (char) value;
        value = d[6] ^ 0x64;
        d[0] = (char) value;
        value = d[2] ^ 0X1F;
        d[5] = (char) value;
        value = d[7] ^ 0x71;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeCharsF2bc(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFF2BC;
        d[5] = (char) value;
        value = d[5] ^ 0x02;
        d[2] = (char) value;
        value = d[2] ^ 0XA;
        d[0] = (char) value;
        value = d[0] ^ 0x5;
        d[4] = (char) value;
        value = d[2] ^ 0X63;
        d[3] = (char) value;
        value = d[4] ^ 0X71;
        d[6] = (char) value;
        value = d[0] ^ 0XA;
        d[1] = (char) value;
        // Copies d[6] unchanged into the last slot. It must stay after the d[6] step, or d[7]
        // would be '\0'.
        value = d[6] ^ 0x00;
        d[7] = (char) value;
        return d;
    }

    private static char[] decodeChars7461(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 29793;
        d[3] = (char) value;
        value = d[3] ^ 0X61;
        d[5] = (char) value;
        value = d[3] ^ 0X67;
        d[0] = (char) value;
        value = d[3] ^ 0X1D;
        d[7] = (char) value;
        value = d[7] ^ 0X63;
        d[1] = (char) value;
        value = d[1] ^ 0X32;
        d[8] = (char) value;
        value = d[1] ^ 0X12;
        d[4] = (char) value;
        value = d[1] ^ 0X63;
        d[6] = (char) value;
        value = d[8] ^ 0X2F;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeCharsFedc(int key) {
        char[] d = new char[8];
        int value;
        // 65244 is 0xFEDC written in decimal. It is a positive int, so unlike the 0xFFFF-prefixed
        // constants it leaves the upper bits of key in place until the cast.
        value = key ^ 65244;
        d[1] = (char) value;
        value = d[1] ^ 0X75;
        d[7] = (char) value;
        value = d[7] ^ 0x1;
        d[6] = (char) value;
        value = d[6] ^ 0X7F;
        d[5] = (char) value;
        value = d[5] ^ 0X1A;
        d[0] = (char) value;
        value = d[6] ^ 0X70;
        d[4] = (char) value;
        value = d[4] ^ 0X6C;
        d[3] = (char) value;
        value = d[3] ^ 0X61;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeChars65c0(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 26048;
        d[6] = (char) value;
        value = d[6] ^ 0X71;
        d[4] = (char) value;
        value = d[4] ^ 0XC;
        d[0] = (char) value;
        value = d[0] ^ 0XC;
        d[1] = (char) value;
        value = d[4] ^ 0X13;
        d[2] = (char) value;
        value = d[2] ^ 0X62;
        d[7] = (char) value;
        value = d[1] ^ 0XD;
        d[5] = (char) value;
        value = d[2] ^ 0X7F;
        d[3] = (char) value;
        return d;
    }

    private static char[] decodeChars1c64(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 7268;
        d[1] = (char) value;
        // XOR with 0 copies d[1] into d[4]. The d[5] and d[7] steps read d[4] and rely on it being
        // set first.
        value = d[1] ^ 0X0;
        d[4] = (char) value;
        value = d[1] ^ 0X6C;
        d[3] = (char) value;
        value = d[4] ^ 0XD;
        d[5] = (char) value;
        value = d[1] ^ 0XA;
        d[2] = (char) value;
        value = d[1] ^ 0X11;
        d[0] = (char) value;
        value = d[5] ^ 0X7C;
        d[6] = (char) value;
        value = d[4] ^ 0X78;
        d[7] = (char) value;
        return d;
    }

    private static char[] decodeCharsBb81(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0XFFFFBB81;
        d[0] = (char) value;
        value = d[0] ^ 0X72;
        d[8] = (char) value;
        // d[2] is d[8] ^ 0x78, and d[7] below XORs 0x78 again. That cancels out, so d[7] always
        // equals d[8]. Likewise d[5] and d[1] share the mask 0x71 on d[7] and are always equal.
        value = d[8] ^ 0X78;
        d[2] = (char) value;
        value = d[0] ^ 0X6F;
        d[4] = (char) value;
        value = d[2] ^ 0X78;
        d[7] = (char) value;
        value = d[4] ^ 0X1E;
        d[3] = (char) value;
        value = d[7] ^ 0X71;
        d[5] = (char) value;
        value = d[7] ^ 0X71;
        d[1] = (char) value;
        value = d[8] ^ 0X7C;
        d[6] = (char) value;
        return d;
    }

    private static char[] decodeChars650f(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X650F;
        d[6] = (char) value;
        value = d[6] ^ 0X71;
        d[1] = (char) value;
        value = d[1] ^ 0X6C;
        d[3] = (char) value;
        value = d[3] ^ 0X1D;
        d[7] = (char) value;
        value = d[3] ^ 0X61;
        d[5] = (char) value;
        value = d[6] ^ 0X60;
        d[0] = (char) value;
        value = d[7] ^ 0X62;
        d[2] = (char) value;
        value = d[0] ^ 0X11;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeChars5ff5(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0X5FF5;
        d[6] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        // XOR with 0 copies d[6] into d[7]. Both d[8] and d[4] derive from d[7], so this must come
        // before them.
        value = d[6] ^ 0X0;
        d[7] = (char) value;
        value = d[7] ^ 0X48;
        d[8] = (char) value;
        value = d[8] ^ 0X55;
        d[3] = (char) value;
        value = d[6] ^ 0X7B;
        d[2] = (char) value;
        value = d[8] ^ 0X2B;
        d[1] = (char) value;
        value = d[7] ^ 0X71;
        d[4] = (char) value;
        value = d[1] ^ 0X12;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeChars2987(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X2987;
        d[5] = (char) value;
        value = d[5] ^ 0X1;
        d[0] = (char) value;
        value = d[5] ^ 0X7C;
        d[6] = (char) value;
        value = d[6] ^ 0X1D;
        d[3] = (char) value;
        value = d[5] ^ 0XD;
        d[2] = (char) value;
        value = d[3] ^ 0X6C;
        d[4] = (char) value;
        value = d[5] ^ 0X7C;
        d[7] = (char) value;
        value = d[2] ^ 0XE;
        d[1] = (char) value;
        return d;
    }

    private static char[] decodeChars87e4(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFF87E4;
        d[2] = (char) value;
        value = d[2] ^ 0X16;
        d[1] = (char) value;
        value = d[2] ^ 0X7D;
        d[7] = (char) value;
        value = d[2] ^ 0X8;
        d[5] = (char) value;
        value = d[1] ^ 0X62;
        d[6] = (char) value;
        value = d[2] ^ 0X69;
        d[3] = (char) value;
        value = d[7] ^ 0X78;
        d[4] = (char) value;
        value = d[2] ^ 0X12;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeCharsD9c6(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFD9C6;
        d[3] = (char) value;
        value = d[3] ^ 0X60;
        d[0] = (char) value;
        value = d[0] ^ 0X8;
        d[1] = (char) value;
        value = d[1] ^ 0X75;
        d[6] = (char) value;
        value = d[0] ^ 0X7D;
        d[7] = (char) value;
        value = d[6] ^ 0X71;
        d[4] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        value = d[0] ^ 0X9;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeChars6a27(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X6A27;
        d[4] = (char) value;
        value = d[4] ^ 0X1B;
        d[2] = (char) value;
        value = d[4] ^ 0X71;
        d[7] = (char) value;
        value = d[2] ^ 0X77;
        d[3] = (char) value;
        value = d[7] ^ 0X67;
        d[0] = (char) value;
        value = d[0] ^ 0X1B;
        d[5] = (char) value;
        value = d[3] ^ 0X61;
        d[1] = (char) value;
        value = d[7] ^ 0X1;
        d[6] = (char) value;
        return d;
    }

    private static char[] decodeCharsB629(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 46633;
        d[4] = (char) value;
        value = d[4] ^ 0X71;
        d[6] = (char) value;
        value = d[6] ^ 0X69;
        d[2] = (char) value;
        value = d[4] ^ 0X15;
        d[8] = (char) value;
        value = d[8] ^ 0X18;
        d[5] = (char) value;
        // XOR with 0 makes d[7] equal to d[6].
        value = d[6] ^ 0X0;
        d[7] = (char) value;
        value = d[6] ^ 0X62;
        d[1] = (char) value;
        value = d[8] ^ 0X79;
        d[3] = (char) value;
        value = d[6] ^ 0X78;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeChars3988(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 14728;
        d[7] = (char) value;
        value = d[7] ^ 0X7E;
        d[5] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        // This reads d[5] from the step above. It and the d[3] line both chain from d[7], so d[7]
        // must be assigned first.
        value = d[5] ^ 0XF;
        d[4] = (char) value;
        value = d[3] ^ 0X1C;
        d[6] = (char) value;
        value = d[6] ^ 0X76;
        d[2] = (char) value;
        value = d[6] ^ 0X74;
        d[0] = (char) value;
        value = d[3] ^ 0X6F;
        d[1] = (char) value;
        return d;
    }

    private static char[] decodeChars251e(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X251E;
        d[1] = (char) value;
        value = d[1] ^ 0X7;
        d[2] = (char) value;
        value = d[2] ^ 0X7A;
        d[6] = (char) value;
        value = d[2] ^ 0X66;
        d[3] = (char) value;
        value = d[6] ^ 0X1;
        d[7] = (char) value;
        value = d[2] ^ 0X3;
        d[0] = (char) value;
        value = d[6] ^ 0X7D;
        d[5] = (char) value;
        value = d[5] ^ 0XD;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeChars956f(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFF956F;
        d[1] = (char) value;
        value = d[1] ^ 0X63;
        d[7] = (char) value;
        value = d[1] ^ 0X7E;
        d[3] = (char) value;
        value = d[1] ^ 0X7;
        d[4] = (char) value;
        value = d[1] ^ 0X12;
        d[2] = (char) value;
        value = d[3] ^ 0X61;
        d[5] = (char) value;
        value = d[1] ^ 0X18;
        d[0] = (char) value;
        value = d[0] ^ 0X7B;
        d[6] = (char) value;
        return d;
    }

    private static char[] decodeChars5476(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 21622;
        d[1] = (char) value;
        value = d[1] ^ 0X78;
        d[3] = (char) value;
        value = d[1] ^ 0X65;
        d[6] = (char) value;
        value = d[6] ^ 0X74;
        d[0] = (char) value;
        value = d[6] ^ 0X72;
        d[2] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        value = d[1] ^ 0X65;
        d[7] = (char) value;
        value = d[7] ^ 0X64;
        d[4] = (char) value;
        return d;
    }

}
