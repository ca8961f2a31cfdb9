package com.huawei.hms.maps.utils;

import com.huawei.hms.feature.dynamic.DynamicModule;

/**
 * Dynamic module tools
 *
 */
public class DynamicUtil {
    /**
     * Zero means "not read yet". A real version of 0 is never cached, so every call reads again
     * and writes to the log again.
     */
    private static int cachedEmuiVersion;

    private static DynamicModule dynamicModule;

    /**
     * Nothing in this class assigns dynamicModule, so this returns whatever another class stored
     * there.
     */
    public static DynamicModule getDynamicModule() {
        return DynamicUtil.dynamicModule;
    }

    /**
     * Returns the version from the first lookup, or from getMagicVersionCode() when that lookup
     * gives 0. The result is kept in cachedEmuiVersion and reused while it is nonzero.
     */
    public static int getEmuiVersionCode() {
        // A cache hit skips both the lookup and the log line, so the log only appears on reads.
        if (DynamicUtil.cachedEmuiVersion != 0) return DynamicUtil.cachedEmuiVersion;
        // The argument is a constant expression folded at compile time. Int overflow in (44 -
        // 933681355) wraps silently and does not throw.
        DynamicUtil.cachedEmuiVersion = readStaticInt(new String(decodeCharsN2(0xc2666a07 ^ (44 - 933681355))).intern());
        char[] messageChars = new char[22];
        // The (char) cast keeps only the low 16 bits. The matching 0xffff high halves of the two
        // operands cancel, so only their low halves matter.
        messageChars[17] = (char) (0xffffa8e3 ^ 0xffffa88f);
        messageChars[4] = (char) (messageChars[17] ^ 0x3a);
        messageChars[9] = (char) (messageChars[17] ^ 3);
        messageChars[10] = (char) (messageChars[9] ^ 1);
        messageChars[12] = (char) (messageChars[4] ^ 0x39);
        messageChars[3] = (char) (messageChars[17] ^ 5);
        messageChars[19] = (char) (messageChars[3] ^ 0xc);
        messageChars[15] = (char) (messageChars[9] ^ 0x39);
        messageChars[11] = (char) (messageChars[19] ^ 0x26);
        messageChars[16] = (char) (messageChars[17] ^ 0xd);
        messageChars[2] = (char) (messageChars[9] ^ 0x1a);
        messageChars[8] = (char) (messageChars[2] ^ 0x1c);
        messageChars[7] = (char) (messageChars[19] ^ 0x16);
        messageChars[0] = (char) (messageChars[17] ^ 9);
        messageChars[1] = (char) (messageChars[4] ^ 0x3b);
        messageChars[18] = (char) (messageChars[10] ^ 0x1b);
        messageChars[13] = (char) (messageChars[19] ^ 1);
        messageChars[20] = (char) (messageChars[10] ^ 0x54);
        messageChars[6] = (char) (messageChars[7] ^ 1);
        messageChars[21] = (char) (messageChars[16] ^ 0x41);
        messageChars[5] = (char) (messageChars[16] ^ 4);
        // XOR with 0 makes slot 14 equal to slot 19.
        messageChars[14] = (char) (messageChars[19] ^ 0);
        // The cached value is appended after the text, so a failed read is logged with 0 at the
        // end.
        String message = new String(messageChars).intern() + DynamicUtil.cachedEmuiVersion;
        // The tag is built the same way: one seed slot, then the other slots from slots already
        // set.
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0xffffe109 ^ 0xffffe168);
        tagChars[2] = (char) (tagChars[3] ^ 0xf);
        tagChars[8] = (char) (tagChars[3] ^ 0x15);
        tagChars[1] = (char) (tagChars[8] ^ 0xd);
        tagChars[4] = (char) (tagChars[8] ^ 0x19);
        tagChars[7] = (char) (tagChars[8] ^ 0x21);
        tagChars[9] = (char) (tagChars[8] ^ 0x1d);
        tagChars[5] = (char) (tagChars[2] ^ 7);
        tagChars[6] = (char) (tagChars[7] ^ 0x36);
        tagChars[10] = (char) (tagChars[3] ^ 0xd);
        tagChars[0] = (char) (tagChars[4] ^ 0x29);
        LogM.i(new String(tagChars).intern(), message);
        // This check runs after the log call, so a 0 result is still logged before the fallback is
        // tried.
        if (DynamicUtil.cachedEmuiVersion != 0) return DynamicUtil.cachedEmuiVersion;

        // getMagicVersionCode() writes cachedEmuiVersion itself. This assignment stores the same
        // value again, so a 0 from it leaves the cache at "not read yet".
        DynamicUtil.cachedEmuiVersion = getMagicVersionCode();
        return DynamicUtil.cachedEmuiVersion;
    }

    /**
     * Has no cache check. It always reads again and overwrites cachedEmuiVersion, so calling it
     * directly replaces any value that getEmuiVersionCode() cached before.
     */
    public static int getMagicVersionCode() {
        // Worked number: 1242571352 - -354313934 - 62 = 1596885224. This fits in an int, so no
        // wraparound happens here.
        DynamicUtil.cachedEmuiVersion = readStaticInt(new String(decodeCharsY0(1242571352 - -354313934 - 62)).intern());
        // Same ordering rule as the first method: slot 5 is the seed, and every later statement
        // reads only slots that are already filled.
        char[] messageChars = new char[23];
        messageChars[5] = (char) (0x306c ^ 0x303a);
        messageChars[0] = (char) (messageChars[5] ^ 0x1b);
        messageChars[17] = (char) (messageChars[0] ^ 0x2c);
        messageChars[14] = (char) (messageChars[17] ^ 5);
        messageChars[7] = (char) (messageChars[5] ^ 0x24);
        messageChars[20] = (char) (messageChars[14] ^ 1);
        messageChars[10] = (char) (messageChars[7] ^ 0x1d);
        messageChars[8] = (char) (messageChars[10] ^ 0x1c);
        messageChars[21] = (char) (messageChars[7] ^ 0x48);
        messageChars[9] = (char) (messageChars[20] ^ 0xc);
        messageChars[11] = (char) (messageChars[21] ^ 0x54);
        messageChars[4] = (char) (messageChars[20] ^ 6);
        messageChars[1] = (char) (messageChars[4] ^ 2);
        messageChars[18] = (char) (messageChars[4] ^ 0xf);
        messageChars[12] = (char) (messageChars[1] ^ 0x22);
        messageChars[13] = (char) (messageChars[9] ^ 6);
        messageChars[2] = (char) (messageChars[4] ^ 4);
        messageChars[15] = (char) (messageChars[18] ^ 9);
        messageChars[16] = (char) (messageChars[18] ^ 0x3a);
        messageChars[3] = (char) (messageChars[18] ^ 5);
        messageChars[19] = (char) (messageChars[17] ^ 0x14);
        messageChars[22] = (char) (messageChars[15] ^ 0x45);
        messageChars[6] = (char) (messageChars[16] ^ 0x33);
        // The version is appended whether or not the read succeeded, so 0 is logged too.
        String message = new String(messageChars).intern() + DynamicUtil.cachedEmuiVersion;
        char[] tagChars = new char[11];
        tagChars[1] = (char) (0x4a7 ^ 0x4de);
        tagChars[3] = (char) (tagChars[1] ^ 0x18);
        tagChars[2] = (char) (tagChars[3] ^ 0xf);
        tagChars[10] = (char) (tagChars[1] ^ 0x15);
        tagChars[4] = (char) (tagChars[10] ^ 1);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[7] = (char) (tagChars[1] ^ 0x2c);
        tagChars[0] = (char) (tagChars[1] ^ 0x3d);
        tagChars[8] = (char) (tagChars[7] ^ 0x21);
        tagChars[9] = (char) (tagChars[1] ^ 0x10);
        // XOR with 0 makes slot 5 equal to slot 9.
        tagChars[5] = (char) (tagChars[9] ^ 0);
        LogM.i(new String(tagChars).intern(), message);
        return DynamicUtil.cachedEmuiVersion;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsJ2(int i) {
        // Slot 3 is the only one that depends on i. Every other char is a fixed XOR away from it,
        // so changing i shifts all nine chars together.
        char[] dst = new char[9];
        dst[3] = (char) (0x6393 ^ i);
        dst[7] = (char) (dst[3] ^ 0x1d);
        dst[0] = (char) (dst[7] ^ 0x7a);
        dst[8] = (char) (dst[7] ^ 0x52);
        dst[6] = (char) (dst[0] ^ 0x7a);
        dst[4] = (char) (dst[7] ^ 0x71);
        dst[1] = (char) (dst[4] ^ 0xa);
        dst[5] = (char) (dst[7] ^ 0x7c);
        dst[2] = (char) (dst[3] ^ 0x60);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsK2(int i) {
        char[] dst = new char[8];
        // Only the low 16 bits of 0xffff9a99 ^ i survive the cast, so callers can pass any int
        // with the wanted low half.
        dst[0] = (char) (0xffff9a99 ^ i);
        dst[4] = (char) (dst[0] ^ 0x16);
        dst[1] = (char) (dst[0] ^ 9);
        dst[5] = (char) (dst[1] ^ 7);
        dst[6] = (char) (dst[1] ^ 0x7b);
        dst[3] = (char) (dst[1] ^ 0x66);
        dst[2] = (char) (dst[4] ^ 0x1f);
        dst[7] = (char) (dst[3] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsL2(int i) {
        char[] dst = new char[8];
        // Slots 2, 7 and 4 form a chain where each step XORs with 0x71. Reordering them breaks the
        // chain.
        dst[1] = (char) (0x1d64 ^ i);
        dst[6] = (char) (dst[1] ^ 0x62);
        dst[2] = (char) (dst[6] ^ 0x71);
        dst[7] = (char) (dst[2] ^ 0x71);
        dst[5] = (char) (dst[1] ^ 0x1e);
        dst[4] = (char) (dst[7] ^ 0x71);
        dst[0] = (char) (dst[6] ^ 0x7c);
        dst[3] = (char) (dst[6] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsM2(int i) {
        char[] dst = new char[8];
        dst[5] = (char) (0xffff8b90 ^ i);
        // Slots 6 and 7 are both slot 5 ^ 0x7c, so the result always has two equal chars there.
        dst[6] = (char) (dst[5] ^ 0x7c);
        dst[0] = (char) (dst[5] ^ 0xe);
        dst[2] = (char) (dst[6] ^ 0x74);
        dst[1] = (char) (dst[2] ^ 0x1e);
        dst[7] = (char) (dst[5] ^ 0x7c);
        dst[4] = (char) (dst[6] ^ 0x71);
        dst[3] = (char) (dst[7] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsN2(int i) {
        char[] dst = new char[37];
        // Slot 33 is the seed. The statements below must stay in this order because each reads a
        // slot already written.
        dst[33] = (char) (0x4d35 ^ i);
        dst[34] = (char) (dst[33] ^ 0x1a);
        dst[24] = (char) (dst[34] ^ 0x20);
        // XOR with 0 copies slot 24, so slots 9 and 24 are always equal.
        dst[9] = (char) (dst[24] ^ 0);
        dst[29] = (char) (dst[34] ^ 0x6d);
        dst[14] = (char) (dst[29] ^ 0x56);
        dst[17] = (char) (dst[33] ^ 0x37);
        dst[23] = (char) (dst[9] ^ 0x1c);
        dst[27] = (char) (dst[33] ^ 0x16);
        dst[35] = (char) (dst[23] ^ 0x3a);
        dst[12] = (char) (dst[9] ^ 7);
        dst[28] = (char) (dst[33] ^ 0x2b);
        dst[6] = (char) (dst[29] ^ 0x45);
        dst[7] = (char) (dst[23] ^ 2);
        dst[18] = (char) (dst[9] ^ 0x47);
        dst[2] = (char) (dst[33] ^ 0x3e);
        dst[11] = (char) (dst[14] ^ 0x13);
        dst[20] = (char) (dst[33] ^ 0x20);
        dst[1] = (char) (dst[9] ^ 6);
        dst[21] = (char) (dst[24] ^ 0x47);
        // XOR with 0 copies slot 1, so slots 19 and 1 are always equal.
        dst[19] = (char) (dst[1] ^ 0);
        dst[13] = (char) (dst[21] ^ 0x4a);
        dst[4] = (char) (dst[2] ^ 5);
        dst[22] = (char) (dst[13] ^ 0x26);
        dst[26] = (char) (dst[18] ^ 0x4a);
        dst[25] = (char) (dst[6] ^ 0xd);
        dst[32] = (char) (dst[33] ^ 1);
        dst[30] = (char) (dst[27] ^ 0x13);
        dst[31] = (char) (dst[22] ^ 7);
        dst[10] = (char) (dst[29] ^ 0xa);
        dst[15] = (char) (dst[7] ^ 0x18);
        dst[16] = (char) (dst[20] ^ 0x1a);
        dst[5] = (char) (dst[19] ^ 0x1a);
        dst[0] = (char) (dst[23] ^ 0x16);
        dst[3] = (char) (dst[17] ^ 0x4a);
        dst[8] = (char) (dst[28] ^ 0x1d);
        dst[36] = (char) (dst[21] ^ 0x60);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsO2(int i) {
        char[] dst = new char[8];
        // Slot 2 is the seed, and the other seven chars follow from it through slots 6 and 3.
        dst[2] = (char) (0x2ce3 ^ i);
        dst[7] = (char) (dst[2] ^ 0x75);
        dst[6] = (char) (dst[2] ^ 0x7c);
        dst[4] = (char) (dst[6] ^ 0x71);
        dst[5] = (char) (dst[4] ^ 0xd);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[1] = (char) (dst[3] ^ 0x69);
        dst[0] = (char) (dst[6] ^ 0x78);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsP2(int i) {
        char[] dst = new char[8];
        // Slot 2 is the seed. Slots 0 and 4 must be set before 6, 3, 5, 1 and 7, which read them.
        dst[2] = (char) (0xffffb34e ^ i);
        dst[0] = (char) (dst[2] ^ 9);
        dst[4] = (char) (dst[2] ^ 7);
        dst[6] = (char) (dst[0] ^ 0x7f);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[5] = (char) (dst[4] ^ 0xf);
        dst[1] = (char) (dst[0] ^ 0x17);
        dst[7] = (char) (dst[5] ^ 0x7e);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsQ(int i) {
        char[] dst = new char[8];
        // Slot 4 is the seed, and slot 7 must precede 5, 0, 1 and 6.
        dst[4] = (char) (0x3a39 ^ i);
        dst[2] = (char) (dst[4] ^ 0x13);
        dst[7] = (char) (dst[4] ^ 0x64);
        dst[5] = (char) (dst[7] ^ 0x7e);
        dst[0] = (char) (dst[5] ^ 0xb);
        dst[3] = (char) (dst[2] ^ 0x6a);
        dst[1] = (char) (dst[5] ^ 0xc);
        dst[6] = (char) (dst[0] ^ 0x75);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsR(int i) {
        char[] dst = new char[8];
        // Slot 0 is the seed, and slots 1 and 2 must precede 3, 7 and 5.
        dst[0] = (char) (0xffffef65 ^ i);
        dst[4] = (char) (dst[0] ^ 0x11);
        dst[6] = (char) (dst[4] ^ 0x65);
        dst[1] = (char) (dst[0] ^ 9);
        dst[2] = (char) (dst[0] ^ 0x16);
        dst[3] = (char) (dst[1] ^ 0x61);
        dst[7] = (char) (dst[1] ^ 0x7c);
        dst[5] = (char) (dst[2] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsS(int i) {
        char[] dst = new char[8];
        // Slot 5 is the seed, and slot 4 must precede 6, 7 and 1. Slot 7 must precede 0 and 2.
        dst[5] = (char) (0xffffe9c5 ^ i);
        dst[4] = (char) (dst[5] ^ 0x1a);
        dst[3] = (char) (dst[5] ^ 0x63);
        dst[6] = (char) (dst[4] ^ 0x66);
        dst[7] = (char) (dst[4] ^ 0x64);
        dst[1] = (char) (dst[4] ^ 0x19);
        dst[0] = (char) (dst[7] ^ 0x72);
        dst[2] = (char) (dst[7] ^ 0x78);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsT(int i) {
        char[] dst = new char[8];
        // Slot 3 is the seed, and the other slots chain through 5, 7 and 6.
        dst[3] = (char) (0xffffe725 ^ i);
        dst[5] = (char) (dst[3] ^ 0x61);
        dst[7] = (char) (dst[5] ^ 0x7c);
        dst[2] = (char) (dst[7] ^ 0x62);
        dst[6] = (char) (dst[3] ^ 0x1d);
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[1] = (char) (dst[6] ^ 0x7f);
        dst[0] = (char) (dst[6] ^ 0x73);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsU(int i) {
        char[] dst = new char[8];
        // Slot 7 is the seed, and the other slots chain through 3, 0, 2 and 1.
        dst[7] = (char) (0xffffbb4d ^ i);
        dst[3] = (char) (dst[7] ^ 0x1d);
        dst[0] = (char) (dst[3] ^ 0x67);
        dst[6] = (char) (dst[0] ^ 0x7a);
        dst[2] = (char) (dst[0] ^ 0xc);
        dst[1] = (char) (dst[2] ^ 3);
        dst[4] = (char) (dst[1] ^ 4);
        dst[5] = (char) (dst[1] ^ 0xb);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsV(int i) {
        char[] dst = new char[8];
        // Slot 2 is the seed, and slot 5 must precede 3, 7 and 1.
        dst[2] = (char) (0x7f36 ^ i);
        dst[5] = (char) (dst[2] ^ 0x17);
        dst[3] = (char) (dst[5] ^ 0x63);
        dst[6] = (char) (dst[2] ^ 0x60);
        dst[7] = (char) (dst[5] ^ 0x7e);
        dst[4] = (char) (dst[3] ^ 0x6c);
        dst[1] = (char) (dst[5] ^ 0xa);
        dst[0] = (char) (dst[7] ^ 0x73);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsW(int i) {
        char[] dst = new char[8];
        // Slot 3 is the seed, and slot 2 must precede 1, 0 and the slots derived from 1.
        dst[3] = (char) (0x3ad5 ^ i);
        dst[2] = (char) (dst[3] ^ 0x6e);
        dst[1] = (char) (dst[2] ^ 9);
        dst[4] = (char) (dst[1] ^ 0x1e);
        dst[5] = (char) (dst[4] ^ 0x1a);
        dst[6] = (char) (dst[4] ^ 0x64);
        dst[0] = (char) (dst[2] ^ 0xb);
        dst[7] = (char) (dst[1] ^ 0x7a);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsX(int i) {
        char[] dst = new char[8];
        // Slot 6 is the seed, and the other slots chain through 5, 0, 2 and 7.
        dst[6] = (char) (0x223b ^ i);
        dst[5] = (char) (dst[6] ^ 0x7e);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[0] = (char) (dst[5] ^ 0xd);
        dst[4] = (char) (dst[6] ^ 0x64);
        dst[2] = (char) (dst[0] ^ 0x1a);
        dst[7] = (char) (dst[2] ^ 0x69);
        dst[1] = (char) (dst[7] ^ 0x74);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsY(int i) {
        char[] dst = new char[8];
        // Slot 7 is the seed, and slots 4 and 1 must precede the slots derived from them.
        dst[7] = (char) (0x3d5d ^ i);
        dst[4] = (char) (dst[7] ^ 0x71);
        dst[1] = (char) (dst[7] ^ 0x7d);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[0] = (char) (dst[1] ^ 0xf);
        dst[5] = (char) (dst[7] ^ 0x7e);
        dst[6] = (char) (dst[1] ^ 0x7c);
        dst[2] = (char) (dst[6] ^ 0x79);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsZ(int i) {
        // This gives 7 chars, one fewer than most of these decoders. Slot 2 is the seed.
        char[] dst = new char[7];
        dst[2] = (char) (0xffffa2b6 ^ i);
        dst[3] = (char) (dst[2] ^ 0x7e);
        dst[6] = (char) (dst[2] ^ 0x6a);
        dst[1] = (char) (dst[3] ^ 0x6a);
        dst[0] = (char) (dst[2] ^ 0x12);
        dst[5] = (char) (dst[0] ^ 0x71);
        dst[4] = (char) (dst[0] ^ 0xd);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsA2(int i) {
        char[] dst = new char[8];
        // Slot 6 is the seed, and slot 7 must precede 5, 1 and 4.
        dst[6] = (char) (0x7aee ^ i);
        dst[7] = (char) (dst[6] ^ 1);
        dst[5] = (char) (dst[7] ^ 0x7c);
        dst[2] = (char) (dst[5] ^ 3);
        dst[3] = (char) (dst[2] ^ 0x62);
        dst[0] = (char) (dst[2] ^ 1);
        dst[1] = (char) (dst[7] ^ 0x75);
        dst[4] = (char) (dst[7] ^ 0x71);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsB2(int i) {
        char[] dst = new char[8];
        // Slot 4 is the seed, and every slot except 2 derives from it directly.
        dst[4] = (char) (0x7ab9 ^ i);
        dst[1] = (char) (dst[4] ^ 2);
        dst[6] = (char) (dst[4] ^ 0x71);
        dst[5] = (char) (dst[4] ^ 0xd);
        dst[2] = (char) (dst[6] ^ 0x7d);
        dst[0] = (char) (dst[4] ^ 0x12);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[7] = (char) (dst[4] ^ 0x78);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsC2(int i) {
        char[] dst = new char[8];
        // Slot 2 is the seed, and slot 3 must precede 5, 6 and 4.
        dst[2] = (char) (0x4d6f ^ i);
        dst[3] = (char) (dst[2] ^ 0x68);
        dst[5] = (char) (dst[3] ^ 0x61);
        dst[6] = (char) (dst[3] ^ 0x1d);
        dst[0] = (char) (dst[2] ^ 4);
        dst[4] = (char) (dst[3] ^ 0x6c);
        dst[1] = (char) (dst[4] ^ 0x13);
        dst[7] = (char) (dst[2] ^ 0x75);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsD2(int i) {
        char[] dst = new char[8];
        // Slot 4 is the seed, and slot 6 must precede 2, 0 and 3.
        dst[4] = (char) (0x54c0 ^ i);
        dst[6] = (char) (dst[4] ^ 0x6d);
        dst[5] = (char) (dst[4] ^ 0x1a);
        dst[2] = (char) (dst[6] ^ 0x60);
        dst[0] = (char) (dst[6] ^ 0x7a);
        dst[7] = (char) (dst[2] ^ 0x6c);
        dst[1] = (char) (dst[4] ^ 0x10);
        dst[3] = (char) (dst[6] ^ 0x14);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsE2(int i) {
        char[] dst = new char[8];
        // Slots 5 and 1 are both slot 4 ^ 0x18, so those two chars are always equal.
        dst[4] = (char) (0x3100 ^ i);
        dst[7] = (char) (dst[4] ^ 0x64);
        dst[5] = (char) (dst[4] ^ 0x18);
        dst[1] = (char) (dst[4] ^ 0x18);
        dst[3] = (char) (dst[7] ^ 0x1d);
        dst[0] = (char) (dst[1] ^ 4);
        dst[2] = (char) (dst[3] ^ 0x66);
        dst[6] = (char) (dst[5] ^ 0x7c);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsF2(int i) {
        char[] dst = new char[8];
        // Slot 1 is the seed, and slot 3 must precede 4, which slot 0 reads.
        dst[1] = (char) (0xffffe2d1 ^ i);
        dst[5] = (char) (dst[1] ^ 3);
        dst[6] = (char) (dst[5] ^ 0x7d);
        dst[2] = (char) (dst[6] ^ 0x76);
        dst[3] = (char) (dst[1] ^ 0x62);
        dst[4] = (char) (dst[3] ^ 0x6c);
        dst[0] = (char) (dst[4] ^ 0x17);
        dst[7] = (char) (dst[1] ^ 0x7f);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsG2(int i) {
        char[] dst = new char[9];
        // Slot 6 is the seed. Slot 4 must precede 0, 8 and 2, and slot 1 must precede 7.
        dst[6] = (char) (0x64e ^ i);
        dst[4] = (char) (dst[6] ^ 0x71);
        dst[0] = (char) (dst[4] ^ 0x15);
        dst[8] = (char) (dst[4] ^ 0x20);
        dst[2] = (char) (dst[4] ^ 0xd);
        dst[1] = (char) (dst[6] ^ 0x75);
        dst[5] = (char) (dst[0] ^ 0x1a);
        dst[7] = (char) (dst[1] ^ 0x75);
        dst[3] = (char) (dst[6] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsH2(int i) {
        char[] dst = new char[7];
        // Slot 2 is the seed. XOR with 0 in the slot 6 line makes slots 5 and 6 equal.
        dst[2] = (char) (0xffff9c17 ^ i);
        dst[1] = (char) (dst[2] ^ 0xa);
        dst[3] = (char) (dst[1] ^ 0x41);
        dst[5] = (char) (dst[1] ^ 0x5c);
        dst[6] = (char) (dst[5] ^ 0);
        dst[0] = (char) (dst[1] ^ 0x29);
        dst[4] = (char) (dst[2] ^ 0x21);
        return dst;
    }
}
