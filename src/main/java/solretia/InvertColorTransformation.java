/*
 * Image transformation that applies the GPUImage color-invert filter by handing it to
 * GpuFilterTransformation. Equality, hash code and the disk-cache key are all class-wide
 * constants, so every instance counts as the same transformation and writes the same bytes to the
 * cache digest. The cache key and the toString text are assembled at runtime by XOR-chaining char
 * arrays from one seeded slot.
 */
package solretia;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

public class InvertColorTransformation extends GpuFilterTransformation {
    private static final int version = 1;
    private static final String transformationId = "jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation.1";

    public InvertColorTransformation() {
        super(new GPUImageColorInvertFilter());
    }

    @Override
    public boolean equals(Object o) {
        // Any InvertColorTransformation, including a subclass instance, is equal. This matches the
        // constant hashCode, so instances can be swapped freely as cache keys.
        return o instanceof InvertColorTransformation;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The seed works out to 960032812 - 339092989 - 62 = 620939761 and only feeds the first
        // char slot. Changing this arithmetic changes every character of the key.
        char[] chars = cacheKeyChars(960032812 - 339092989 - 62);
        // The bytes use the inherited CHARSET. Any change to the key text or charset produces a
        // different digest, so results cached under the old key stop being found.
        messageDigest.update(new String(chars).intern().getBytes(CHARSET));
    }

    /**
     * Only chars[7] depends on the seed, and the cast to char keeps the low 16 bits of 0xffffc993
     * ^ seed. Each of the 66 slots is written once, by XOR with a slot that is already set, so the
     * order of assignments matters: reordering would read a slot that is still zero.
     */
    private char[] cacheKeyChars(int seed) {
        char[] chars = new char[66];
        chars[7] = (char) (0xffffc993 ^ seed);
        chars[29] = (char) (chars[7] ^ 0xb);
        chars[31] = (char) (chars[7] ^ 0xc);
        chars[18] = (char) (chars[31] ^ 0x1a);
        chars[4] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[18] ^ 4);
        chars[11] = (char) (chars[18] ^ 0x5a);
        chars[22] = (char) (chars[1] ^ 3);
        chars[14] = (char) (chars[4] ^ 8);
        chars[46] = (char) (chars[18] ^ 0x18);
        chars[15] = (char) (chars[1] ^ 0x14);
        chars[0] = (char) (chars[18] ^ 0x1e);
        chars[39] = (char) (chars[18] ^ 0x1a);
        chars[61] = (char) (chars[11] ^ 0x47);
        chars[56] = (char) (chars[4] ^ 0xe);
        chars[45] = (char) (chars[61] ^ 0);
        chars[27] = (char) (chars[46] ^ 0xd);
        chars[28] = (char) (chars[46] ^ 0x18);
        chars[52] = (char) (chars[7] ^ 3);
        chars[36] = (char) (chars[7] ^ 0x17);
        chars[65] = (char) (chars[7] ^ 0x53);
        chars[43] = (char) (chars[18] ^ 0);
        chars[54] = (char) (chars[14] ^ 0x1a);
        chars[33] = (char) (chars[27] ^ 0x4f);
        chars[20] = (char) (chars[33] ^ 0x4f);
        chars[49] = (char) (chars[22] ^ 1);
        chars[37] = (char) (chars[33] ^ 0);
        chars[55] = (char) (chars[1] ^ 0x16);
        chars[6] = (char) (chars[46] ^ 0xd);
        chars[47] = (char) (chars[45] ^ 0x1d);
        chars[41] = (char) (chars[47] ^ 0x11);
        chars[26] = (char) (chars[55] ^ 0xb);
        chars[38] = (char) (chars[0] ^ 0x23);
        chars[48] = (char) (chars[41] ^ 0);
        chars[5] = (char) (chars[38] ^ 0x3a);
        chars[59] = (char) (chars[7] ^ 3);
        chars[57] = (char) (chars[11] ^ 0x5c);
        chars[32] = (char) (chars[36] ^ 6);
        chars[58] = (char) (chars[1] ^ 0x1d);
        chars[9] = (char) (chars[61] ^ 0xc);
        chars[3] = (char) (chars[57] ^ 5);
        chars[23] = (char) (chars[38] ^ 0x2f);
        chars[35] = (char) (chars[57] ^ 2);
        chars[63] = (char) (chars[15] ^ 0xa);
        chars[24] = (char) (chars[36] ^ 0x1a);
        chars[25] = (char) (chars[3] ^ 5);
        chars[51] = (char) (chars[7] ^ 0x10);
        chars[50] = (char) (chars[55] ^ 0x32);
        chars[10] = (char) (chars[1] ^ 0x16);
        chars[60] = (char) (chars[22] ^ 7);
        chars[17] = (char) (chars[35] ^ 0x5e);
        chars[13] = (char) (chars[22] ^ 0x1f);
        chars[30] = (char) (chars[50] ^ 0x3b);
        chars[16] = (char) (chars[61] ^ 0xc);
        chars[2] = (char) (chars[24] ^ 0x41);
        chars[42] = (char) (chars[30] ^ 0x1d);
        chars[62] = (char) (chars[58] ^ 2);
        chars[44] = (char) (chars[26] ^ 0x2b);
        chars[53] = (char) (chars[1] ^ 0x1e);
        chars[12] = (char) (chars[35] ^ 0x17);
        chars[19] = (char) (chars[29] ^ 0x1b);
        chars[8] = (char) (chars[33] ^ 0x4b);
        chars[34] = (char) (chars[63] ^ 9);
        chars[64] = (char) (chars[55] ^ 0x48);
        chars[21] = (char) (chars[65] ^ 0x5f);
        chars[40] = (char) (chars[36] ^ 3);
        return chars;
    }

    @Override
    public int hashCode() {
        // The constant sum 651158753 + 1363742642 = 2014901395 stays below Integer.MAX_VALUE, so
        // it does not overflow. It is the same for every instance, which is consistent with
        // equals.
        return 651158753 + 1363742642;
    }

    @Override
    public String toString() {
        // Fixed 28-character description built like the cache key, but seeded from a constant XOR
        // instead of a parameter.
        char[] chars = new char[28];
        chars[13] = (char) (0xffffbc1d ^ 0xffffbc6f);
        chars[24] = (char) (chars[13] ^ 0x1d);
        chars[9] = (char) (chars[24] ^ 0x1b);
        chars[26] = (char) (chars[9] ^ 0x5c);
        chars[20] = (char) (chars[26] ^ 0x45);
        chars[0] = (char) (chars[20] ^ 0x24);
        chars[8] = (char) (chars[0] ^ 0x25);
        chars[12] = (char) (chars[13] ^ 0x26);
        chars[1] = (char) (chars[24] ^ 1);
        chars[25] = (char) (chars[20] ^ 3);
        chars[6] = (char) (chars[1] ^ 0x28);
        chars[10] = (char) (chars[24] ^ 0xa);
        chars[22] = (char) (chars[20] ^ 0x19);
        chars[23] = (char) (chars[26] ^ 0x41);
        chars[16] = (char) (chars[26] ^ 0x5b);
        chars[4] = (char) (chars[26] ^ 0x5a);
        chars[11] = (char) (chars[9] ^ 6);
        chars[18] = (char) (chars[24] ^ 0);
        chars[17] = (char) (chars[12] ^ 0x32);
        chars[21] = (char) (chars[20] ^ 0xc);
        chars[14] = (char) (chars[10] ^ 4);
        chars[5] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[10] ^ 0x13);
        chars[3] = (char) (chars[12] ^ 0x31);
        chars[27] = (char) (chars[1] ^ 0x47);
        chars[19] = (char) (chars[21] ^ 0x13);
        chars[15] = (char) (chars[2] ^ 0x18);
        chars[7] = (char) (chars[2] ^ 0x1f);
        return new String(chars).intern();
    }
}
