package com.huawei.hms.maps.utils;
import java.util.List;

/**
 * Each builder allocates a new array on every call, so a caller may change the returned chars
 * without affecting later calls or other callers.
 */
public class DynamicUtil {
    /**
     * Static and final: one list is shared by every user of the class, and the reference cannot be
     * reassigned once the class is initialized.
     */
    private static final List<String> blockedModels;

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk01(int seed) {
        // The length is fixed per method (8 here), and every slot is written exactly once below,
        // so no slot keeps the default zero char.
        char[] dst = new char[8];
        // The cast keeps only the low 16 bits, so the leading ffff of the constant has no effect,
        // and seed 0x10000 yields the same chars as seed 0.
        dst[5] = (char) (0xffffd4f0 ^ seed);
        // Every later slot XORs an earlier slot with a fixed mask, so each char equals (constant ^
        // seed) ^ k for its own k. Changing the low 16 bits of seed by x flips every char by that
        // same x.
        dst[4] = (char) (dst[5] ^ 0xf);
        dst[1] = (char) (dst[4] ^ 0x19);
        dst[3] = (char) (dst[1] ^ 0x75);
        dst[7] = (char) (dst[5] ^ 0x7e);
        dst[0] = (char) (dst[7] ^ 0x7f);
        // A zero mask copies dst[7], so slots 6 and 7 always hold the same char.
        dst[6] = (char) (dst[7] ^ 0);
        // Order matters here: dst[3] must already be written. If it is read earlier, it is still
        // the zero default, and the result is silently wrong with no exception.
        dst[2] = (char) (dst[3] ^ 0x7d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk02(int seed) {
        char[] dst = new char[8];
        // This constant already fits in 16 bits, so the cast only trims the high bits of seed.
        dst[7] = (char) (0x427 ^ seed);
        dst[3] = (char) (dst[7] ^ 0x1d);
        dst[2] = (char) (dst[7] ^ 0x74);
        dst[6] = (char) (dst[2] ^ 0x77);
        // This line and the next apply the same mask to dst[3], so slots 5 and 0 always match.
        dst[5] = (char) (dst[3] ^ 0x61);
        dst[0] = (char) (dst[3] ^ 0x61);
        dst[4] = (char) (dst[0] ^ 0xd);
        // A zero mask makes slot 1 a copy of slot 0.
        dst[1] = (char) (dst[0] ^ 0);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk03(int seed) {
        // Nine slots; the length differs between methods, so callers cannot assume a common size.
        char[] dst = new char[9];
        dst[2] = (char) (0xfffff4e1 ^ seed);
        dst[5] = (char) (dst[2] ^ 3);
        dst[6] = (char) (dst[2] ^ 0x7f);
        dst[7] = (char) (dst[5] ^ 0x7c);
        dst[8] = (char) (dst[6] ^ 0x5d);
        dst[1] = (char) (dst[8] ^ 0x24);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[0] = (char) (dst[3] ^ 0x61);
        // This reads only the seed-derived dst[2], so it could sit anywhere after the first
        // assignment.
        dst[4] = (char) (dst[2] ^ 0xe);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk04(int seed) {
        char[] dst = new char[8];
        dst[5] = (char) (0xffffc3d9 ^ seed);
        dst[2] = (char) (dst[5] ^ 4);
        dst[6] = (char) (dst[2] ^ 0x7a);
        dst[4] = (char) (dst[6] ^ 0x71);
        dst[0] = (char) (dst[6] ^ 0x7b);
        dst[3] = (char) (dst[0] ^ 0x66);
        dst[7] = (char) (dst[4] ^ 0x71);
        dst[1] = (char) (dst[5] ^ 0x1c);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk05(int seed) {
        char[] dst = new char[8];
        dst[1] = (char) (0x5d18 ^ seed);
        dst[3] = (char) (dst[1] ^ 0x68);
        dst[0] = (char) (dst[1] ^ 0x16);
        dst[2] = (char) (dst[1] ^ 4);
        dst[5] = (char) (dst[3] ^ 0x61);
        dst[6] = (char) (dst[1] ^ 0x74);
        dst[7] = (char) (dst[0] ^ 0x63);
        dst[4] = (char) (dst[0] ^ 0x12);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk06(int seed) {
        char[] dst = new char[8];
        dst[2] = (char) (0x2f26 ^ seed);
        dst[1] = (char) (dst[2] ^ 3);
        dst[7] = (char) (dst[2] ^ 0x76);
        dst[5] = (char) (dst[1] ^ 0xb);
        dst[4] = (char) (dst[2] ^ 0x12);
        dst[0] = (char) (dst[1] ^ 0xf);
        dst[6] = (char) (dst[4] ^ 0x66);
        dst[3] = (char) (dst[1] ^ 0x68);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk07(int seed) {
        char[] dst = new char[8];
        dst[7] = (char) (0x5ce9 ^ seed);
        dst[1] = (char) (dst[7] ^ 0x71);
        dst[0] = (char) (dst[7] ^ 0x64);
        dst[5] = (char) (dst[0] ^ 0x1a);
        dst[2] = (char) (dst[7] ^ 0x78);
        dst[6] = (char) (dst[5] ^ 0x7e);
        dst[4] = (char) (dst[5] ^ 0xf);
        dst[3] = (char) (dst[2] ^ 0x65);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk08(int seed) {
        char[] dst = new char[8];
        dst[3] = (char) (0xffffd16a ^ seed);
        dst[6] = (char) (dst[3] ^ 0x1c);
        dst[0] = (char) (dst[3] ^ 0x6f);
        dst[4] = (char) (dst[6] ^ 0x70);
        dst[1] = (char) (dst[3] ^ 0x60);
        dst[5] = (char) (dst[4] ^ 0xf);
        dst[2] = (char) (dst[3] ^ 0x65);
        dst[7] = (char) (dst[3] ^ 0x1d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk09(int seed) {
        char[] dst = new char[8];
        dst[4] = (char) (0xffffc500 ^ seed);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[6] = (char) (dst[3] ^ 0x1d);
        // A zero mask makes slot 1 a copy of slot 4.
        dst[1] = (char) (dst[4] ^ 0);
        dst[5] = (char) (dst[4] ^ 0xd);
        dst[2] = (char) (dst[4] ^ 0x15);
        // A zero mask makes slot 7 a copy of slot 6, which must be written before this line.
        dst[7] = (char) (dst[6] ^ 0);
        dst[0] = (char) (dst[1] ^ 0xb);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk10(int seed) {
        char[] dst = new char[9];
        dst[2] = (char) (0xffff9a3d ^ seed);
        dst[0] = (char) (dst[2] ^ 0xa);
        // Slot 5 below uses the same mask on dst[0], so slots 1 and 5 always match.
        dst[1] = (char) (dst[0] ^ 3);
        dst[4] = (char) (dst[0] ^ 0x6f);
        dst[7] = (char) (dst[2] ^ 0x79);
        dst[6] = (char) (dst[2] ^ 4);
        dst[3] = (char) (dst[4] ^ 0x1f);
        dst[5] = (char) (dst[0] ^ 3);
        dst[8] = (char) (dst[4] ^ 0x1d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk11(int seed) {
        char[] dst = new char[8];
        dst[4] = (char) (0xffffb10f ^ seed);
        dst[1] = (char) (dst[4] ^ 0xd);
        dst[0] = (char) (dst[4] ^ 0x18);
        dst[5] = (char) (dst[1] ^ 0x15);
        dst[2] = (char) (dst[4] ^ 0x15);
        dst[3] = (char) (dst[2] ^ 0x6c);
        dst[6] = (char) (dst[3] ^ 0x1d);
        dst[7] = (char) (dst[1] ^ 0x69);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk12(int seed) {
        char[] dst = new char[8];
        dst[5] = (char) (0xfffff18b ^ seed);
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[7] = (char) (dst[5] ^ 0x7c);
        dst[0] = (char) (dst[4] ^ 0xa);
        dst[2] = (char) (dst[0] ^ 0xa);
        // A zero mask makes slot 6 a copy of slot 7.
        dst[6] = (char) (dst[7] ^ 0);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[1] = (char) (dst[4] ^ 0x12);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk13(int seed) {
        char[] dst = new char[9];
        dst[5] = (char) (0xe0a ^ seed);
        dst[0] = (char) (dst[5] ^ 3);
        dst[8] = (char) (dst[0] ^ 0x72);
        dst[4] = (char) (dst[8] ^ 0x1d);
        dst[2] = (char) (dst[5] ^ 9);
        // A zero mask makes slot 1 a copy of slot 5.
        dst[1] = (char) (dst[5] ^ 0);
        dst[3] = (char) (dst[8] ^ 3);
        dst[6] = (char) (dst[2] ^ 6);
        dst[7] = (char) (dst[2] ^ 0x79);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk14(int seed) {
        char[] dst = new char[8];
        dst[1] = (char) (0xac5 ^ seed);
        dst[0] = (char) (dst[1] ^ 0x1f);
        dst[6] = (char) (dst[0] ^ 0x7d);
        dst[4] = (char) (dst[6] ^ 0x64);
        dst[3] = (char) (dst[0] ^ 0x60);
        dst[7] = (char) (dst[1] ^ 0x62);
        dst[2] = (char) (dst[6] ^ 0x74);
        dst[5] = (char) (dst[2] ^ 8);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk15(int seed) {
        char[] dst = new char[8];
        dst[2] = (char) (0x6cc ^ seed);
        dst[3] = (char) (dst[2] ^ 0x79);
        dst[5] = (char) (dst[3] ^ 0x63);
        dst[1] = (char) (dst[5] ^ 0xb);
        dst[0] = (char) (dst[1] ^ 0x11);
        dst[4] = (char) (dst[1] ^ 4);
        dst[6] = (char) (dst[1] ^ 0x75);
        dst[7] = (char) (dst[5] ^ 0x7e);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk16(int seed) {
        char[] dst = new char[8];
        dst[1] = (char) (0xffffa576 ^ seed);
        dst[5] = (char) (dst[1] ^ 0xc);
        dst[2] = (char) (dst[5] ^ 9);
        dst[3] = (char) (dst[1] ^ 0x6f);
        dst[6] = (char) (dst[3] ^ 0x1c);
        dst[4] = (char) (dst[6] ^ 0x70);
        dst[7] = (char) (dst[4] ^ 0x71);
        dst[0] = (char) (dst[6] ^ 0x74);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk17(int seed) {
        char[] dst = new char[9];
        dst[1] = (char) (0xffffacfd ^ seed);
        // A zero mask makes slot 5 a copy of slot 1.
        dst[5] = (char) (dst[1] ^ 0);
        dst[6] = (char) (dst[1] ^ 0x7c);
        dst[8] = (char) (dst[5] ^ 0x2d);
        dst[2] = (char) (dst[1] ^ 7);
        dst[3] = (char) (dst[8] ^ 0x4c);
        dst[0] = (char) (dst[6] ^ 0x78);
        dst[4] = (char) (dst[8] ^ 0x20);
        // dst[0] is dst[6] ^ 0x78, and 0x78 is applied again here, so slot 7 always equals slot 6.
        dst[7] = (char) (dst[0] ^ 0x78);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk18(int seed) {
        char[] dst = new char[8];
        dst[4] = (char) (0x4dc4 ^ seed);
        dst[6] = (char) (dst[4] ^ 0x71);
        dst[0] = (char) (dst[4] ^ 0xc);
        dst[5] = (char) (dst[0] ^ 1);
        dst[1] = (char) (dst[4] ^ 0x13);
        // A zero mask makes slot 7 a copy of slot 6.
        dst[7] = (char) (dst[6] ^ 0);
        dst[2] = (char) (dst[5] ^ 8);
        dst[3] = (char) (dst[5] ^ 0x61);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk19(int seed) {
        char[] dst = new char[8];
        dst[5] = (char) (0xffff81b2 ^ seed);
        dst[7] = (char) (dst[5] ^ 0x7c);
        // Slot 2 below uses the same 0xd mask on dst[5], so slots 4 and 2 always match.
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[1] = (char) (dst[5] ^ 2);
        dst[2] = (char) (dst[5] ^ 0xd);
        // A zero mask makes slot 6 a copy of slot 7.
        dst[6] = (char) (dst[7] ^ 0);
        dst[3] = (char) (dst[2] ^ 0x6c);
        dst[0] = (char) (dst[6] ^ 0x71);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk20(int seed) {
        char[] dst = new char[8];
        dst[2] = (char) (0xe4a ^ seed);
        dst[7] = (char) (dst[2] ^ 0x69);
        dst[1] = (char) (dst[7] ^ 0x7e);
        dst[5] = (char) (dst[2] ^ 0x15);
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[3] = (char) (dst[5] ^ 0x61);
        dst[6] = (char) (dst[3] ^ 0x1c);
        dst[0] = (char) (dst[5] ^ 6);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk21(int seed) {
        char[] dst = new char[8];
        dst[7] = (char) (0xffffec02 ^ seed);
        dst[0] = (char) (dst[7] ^ 0x7c);
        dst[2] = (char) (dst[7] ^ 0x7f);
        dst[3] = (char) (dst[7] ^ 0x1d);
        dst[1] = (char) (dst[3] ^ 0x64);
        dst[5] = (char) (dst[3] ^ 0x63);
        dst[4] = (char) (dst[7] ^ 0x64);
        dst[6] = (char) (dst[5] ^ 0x7e);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk22(int seed) {
        char[] dst = new char[9];
        dst[2] = (char) (0xfffff3e7 ^ seed);
        dst[4] = (char) (dst[2] ^ 0xd);
        dst[6] = (char) (dst[4] ^ 0x71);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[8] = (char) (dst[3] ^ 0x4c);
        dst[7] = (char) (dst[8] ^ 0x51);
        dst[5] = (char) (dst[2] ^ 2);
        dst[0] = (char) (dst[5] ^ 0x1a);
        dst[1] = (char) (dst[2] ^ 9);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk23(int seed) {
        char[] dst = new char[9];
        dst[6] = (char) (0xffffc9ac ^ seed);
        // Slot 0 below applies the same 0xd mask to dst[6], so slots 5 and 0 always match.
        dst[5] = (char) (dst[6] ^ 0xd);
        dst[4] = (char) (dst[5] ^ 0x6c);
        dst[8] = (char) (dst[6] ^ 0x7c);
        dst[3] = (char) (dst[4] ^ 0x1f);
        dst[0] = (char) (dst[6] ^ 0xd);
        dst[2] = (char) (dst[0] ^ 0x12);
        dst[1] = (char) (dst[0] ^ 6);
        dst[7] = (char) (dst[5] ^ 0x71);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk24(int seed) {
        char[] dst = new char[8];
        dst[0] = (char) (0xffffcd70 ^ seed);
        dst[4] = (char) (dst[0] ^ 2);
        dst[5] = (char) (dst[4] ^ 0xd);
        dst[3] = (char) (dst[5] ^ 0x61);
        dst[6] = (char) (dst[0] ^ 0x73);
        dst[1] = (char) (dst[0] ^ 0xc);
        dst[7] = (char) (dst[1] ^ 0x7f);
        dst[2] = (char) (dst[1] ^ 3);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk25(int seed) {
        char[] dst = new char[8];
        dst[5] = (char) (0x7744 ^ seed);
        dst[4] = (char) (dst[5] ^ 0xf);
        dst[2] = (char) (dst[5] ^ 8);
        dst[1] = (char) (dst[2] ^ 0x1e);
        dst[7] = (char) (dst[4] ^ 0x71);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[0] = (char) (dst[3] ^ 0x62);
        dst[6] = (char) (dst[4] ^ 0x70);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk26(int seed) {
        // Eleven slots; dst[8] is derived from the seed and the other ten chain from it.
        char[] dst = new char[11];
        dst[8] = (char) (0xffffa19f ^ seed);
        dst[6] = (char) (dst[8] ^ 0x7c);
        dst[5] = (char) (dst[6] ^ 0xd);
        dst[10] = (char) (dst[8] ^ 0x7e);
        dst[1] = (char) (dst[6] ^ 0xb);
        dst[3] = (char) (dst[6] ^ 0x7e);
        dst[9] = (char) (dst[8] ^ 0x78);
        dst[0] = (char) (dst[10] ^ 0xf);
        // dst[10] is dst[8] ^ 0x7e, and 0x7e is applied again here, so slot 7 always equals slot
        // 8.
        dst[7] = (char) (dst[10] ^ 0x7e);
        dst[2] = (char) (dst[10] ^ 0x1d);
        dst[4] = (char) (dst[10] ^ 0x63);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk27(int seed) {
        char[] dst = new char[8];
        dst[0] = (char) (0xfffff613 ^ seed);
        dst[5] = (char) (dst[0] ^ 4);
        dst[4] = (char) (dst[5] ^ 0xf);
        dst[1] = (char) (dst[4] ^ 4);
        dst[2] = (char) (dst[1] ^ 0x17);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[7] = (char) (dst[4] ^ 0x71);
        dst[6] = (char) (dst[3] ^ 0x1c);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk28(int seed) {
        char[] dst = new char[9];
        dst[5] = (char) (0xfffff5a4 ^ seed);
        dst[6] = (char) (dst[5] ^ 0x7e);
        dst[8] = (char) (dst[5] ^ 0x2f);
        dst[0] = (char) (dst[6] ^ 0x76);
        dst[1] = (char) (dst[8] ^ 0x33);
        dst[3] = (char) (dst[8] ^ 0x4c);
        dst[7] = (char) (dst[3] ^ 0x1d);
        dst[4] = (char) (dst[3] ^ 0x6c);
        dst[2] = (char) (dst[8] ^ 0x2d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk29(int seed) {
        char[] dst = new char[8];
        dst[2] = (char) (0xffffe969 ^ seed);
        dst[5] = (char) (dst[2] ^ 0x15);
        dst[1] = (char) (dst[2] ^ 0x17);
        dst[3] = (char) (dst[2] ^ 0x74);
        dst[7] = (char) (dst[3] ^ 0x1d);
        dst[6] = (char) (dst[2] ^ 0x69);
        dst[4] = (char) (dst[7] ^ 0x71);
        dst[0] = (char) (dst[7] ^ 0x64);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk30(int seed) {
        // Eleven slots; dst[1] is the root, and dst[9] depends on dst[10], which must come first.
        char[] dst = new char[11];
        dst[1] = (char) (0x5f5f ^ seed);
        dst[4] = (char) (dst[1] ^ 0x69);
        dst[5] = (char) (dst[4] ^ 0x6c);
        dst[2] = (char) (dst[1] ^ 0xa);
        dst[10] = (char) (dst[5] ^ 0xf);
        dst[3] = (char) (dst[5] ^ 0x73);
        dst[7] = (char) (dst[2] ^ 0x7e);
        dst[6] = (char) (dst[5] ^ 0xd);
        dst[0] = (char) (dst[1] ^ 0xe);
        dst[9] = (char) (dst[10] ^ 6);
        dst[8] = (char) (dst[5] ^ 0x71);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk31(int seed) {
        char[] dst = new char[8];
        dst[3] = (char) (0xffffbeb1 ^ seed);
        dst[0] = (char) (dst[3] ^ 0x79);
        // Slot 7 below uses the same 0x64 mask on dst[0], so slots 6 and 7 always match.
        dst[6] = (char) (dst[0] ^ 0x64);
        dst[2] = (char) (dst[6] ^ 0x7c);
        dst[7] = (char) (dst[0] ^ 0x64);
        dst[1] = (char) (dst[3] ^ 0x68);
        dst[5] = (char) (dst[0] ^ 0x1a);
        dst[4] = (char) (dst[7] ^ 0x71);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk32(int seed) {
        char[] dst = new char[8];
        dst[4] = (char) (0x1e4 ^ seed);
        dst[1] = (char) (dst[4] ^ 2);
        dst[0] = (char) (dst[4] ^ 0xe);
        dst[2] = (char) (dst[1] ^ 6);
        dst[6] = (char) (dst[2] ^ 0x74);
        dst[5] = (char) (dst[1] ^ 0xd);
        dst[3] = (char) (dst[6] ^ 0x1c);
        dst[7] = (char) (dst[3] ^ 0x1d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk33(int seed) {
        char[] dst = new char[8];
        dst[1] = (char) (0x4c51 ^ seed);
        dst[4] = (char) (dst[1] ^ 0x10);
        dst[0] = (char) (dst[1] ^ 7);
        dst[3] = (char) (dst[4] ^ 0x79);
        dst[6] = (char) (dst[0] ^ 0x71);
        dst[5] = (char) (dst[3] ^ 0x63);
        dst[2] = (char) (dst[0] ^ 0x1a);
        dst[7] = (char) (dst[3] ^ 0x1d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk34(int seed) {
        // Eleven slots; dst[9] is the root of the chain.
        char[] dst = new char[11];
        dst[9] = (char) (0x33e6 ^ seed);
        dst[1] = (char) (dst[9] ^ 0xc);
        dst[6] = (char) (dst[9] ^ 4);
        dst[4] = (char) (dst[1] ^ 0x69);
        dst[2] = (char) (dst[4] ^ 0x63);
        dst[3] = (char) (dst[2] ^ 0x7c);
        dst[5] = (char) (dst[3] ^ 0x73);
        dst[8] = (char) (dst[2] ^ 0x7e);
        dst[7] = (char) (dst[4] ^ 0x18);
        // dst[8] is dst[2] ^ 0x7e, so XOR with 0x7e again makes slot 10 always equal slot 2.
        dst[10] = (char) (dst[8] ^ 0x7e);
        dst[0] = (char) (dst[3] ^ 0x78);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk35(int seed) {
        // Ten slots, the only ten-char chunk here; dst[0] is the root.
        char[] dst = new char[10];
        dst[0] = (char) (0xffffc049 ^ seed);
        // Slot 6 below uses the same 0x78 mask on dst[0], so slots 7 and 6 always match.
        dst[7] = (char) (dst[0] ^ 0x78);
        dst[5] = (char) (dst[7] ^ 0x7c);
        dst[3] = (char) (dst[0] ^ 0x65);
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[1] = (char) (dst[4] ^ 0x13);
        dst[9] = (char) (dst[4] ^ 0x20);
        dst[8] = (char) (dst[0] ^ 0x1c);
        dst[2] = (char) (dst[5] ^ 0x15);
        dst[6] = (char) (dst[0] ^ 0x78);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk36(int seed) {
        char[] dst = new char[8];
        // The constant fits in 16 bits; only seed's high bits are trimmed by the cast.
        dst[6] = (char) (0x42a ^ seed);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[2] = (char) (dst[6] ^ 0x67);
        dst[0] = (char) (dst[2] ^ 0x1a);
        dst[1] = (char) (dst[3] ^ 0x75);
        dst[5] = (char) (dst[6] ^ 0x7e);
        // dst[2] must already hold dst[6] ^ 0x67, so slot 7 ends up equal to slot 6.
        dst[7] = (char) (dst[2] ^ 0x67);
        dst[4] = (char) (dst[5] ^ 0xf);
        return dst;
    }
}
