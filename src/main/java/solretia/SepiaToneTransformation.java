/*
 * Applies a sepia filter through GpuFilterTransformation, with the intensity fixed at construction
 * and pushed into the filter once. Intensity is the only per-instance state, and equals, hashCode,
 * toString and updateDiskCacheKey all derive from it, so two instances with the same intensity are
 * equal and write identical cache-key bytes. The text in toString and in the digest key is
 * assembled at runtime from XOR chains over char arrays rather than read from literals.
 */
package solretia;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

public class SepiaToneTransformation extends GpuFilterTransformation {

    /**
     * Appended to CACHE_KEY, so changing it yields a different key string.
     */
    private static final int FORMAT_VERSION = 1;
    private static final String CACHE_KEY = "jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation."
            + FORMAT_VERSION;
    /**
     * Read by equals, hashCode, toString and the disk cache key; being final keeps those
     * consistent after construction.
     */
    private final float intensity;

    public SepiaToneTransformation() {
        // Defaults intensity to 1.0f.
        this(1.0f);
    }

    public SepiaToneTransformation(float intensity) {
        super(new GPUImageSepiaToneFilter());
        // Stored before being pushed to the filter; the cast on the next line relies on getFilter
        // returning the GPUImageSepiaToneFilter passed to super.
        this.intensity = intensity;
        ((GPUImageSepiaToneFilter) getFilter()).setIntensity(this.intensity);
    }

    @Override
    public String toString() {
        // Builds a 36-character prefix, appends the intensity as Float.toString renders it, then a
        // one-character suffix; for example 0.5f contributes "0.5" between them.
        char[] chars = new char[36];
        // chars[6] seeds the chain; all 36 slots are assigned and each line reads only slots set
        // above it, so the statements cannot be reordered.
        chars[6] = (char) (0xffffb97d ^ 0xffffb914);
        chars[25] = (char) (chars[6] ^ 0x41);
        chars[28] = (char) (chars[25] ^ 0x5c);
        chars[31] = (char) (chars[6] ^ 0x1a);
        chars[26] = (char) (chars[6] ^ 0);
        chars[17] = (char) (chars[31] ^ 0x1c);
        chars[18] = (char) (chars[25] ^ 0x5a);
        chars[27] = (char) (chars[17] ^ 1);
        chars[24] = (char) (chars[6] ^ 7);
        chars[11] = (char) (chars[24] ^ 0x3a);
        chars[1] = (char) (chars[25] ^ 0x4d);
        chars[20] = (char) (chars[27] ^ 0xf);
        chars[8] = (char) (chars[20] ^ 0x15);
        chars[16] = (char) (chars[24] ^ 8);
        chars[19] = (char) (chars[17] ^ 2);
        chars[7] = (char) (chars[6] ^ 5);
        chars[9] = (char) (chars[31] ^ 0x16);
        chars[12] = (char) (chars[9] ^ 0x17);
        chars[30] = (char) (chars[26] ^ 7);
        chars[22] = (char) (chars[9] ^ 0xc);
        chars[5] = (char) (chars[26] ^ 0x2f);
        chars[4] = (char) (chars[27] ^ 0xf);
        chars[13] = (char) (chars[20] ^ 0);
        chars[32] = (char) (chars[13] ^ 8);
        chars[15] = (char) (chars[31] ^ 0);
        chars[14] = (char) (chars[5] ^ 0x28);
        chars[23] = (char) (chars[12] ^ 0x1d);
        chars[0] = (char) (chars[32] ^ 0x3a);
        chars[35] = (char) (chars[9] ^ 0x58);
        chars[29] = (char) (chars[16] ^ 3);
        chars[21] = (char) (chars[14] ^ 0x1a);
        chars[10] = (char) (chars[29] ^ 0x17);
        chars[33] = (char) (chars[19] ^ 0x19);
        chars[34] = (char) (chars[8] ^ 0xd);
        chars[3] = (char) (chars[0] ^ 0x3a);
        chars[2] = (char) (chars[6] ^ 0x19);
        String prefix = new String(chars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(intensity);
        // Built the same way as the prefix, from the XOR of two constants.
        char[] suffix = {(char) (0x4acd ^ 0x4ae4)};
        return builder.append(new String(suffix).intern()).toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Exact float comparison: 0.5f and 0.50001f differ, 0.0f equals -0.0f, and a NaN intensity
        // is unequal even to itself; subclass instances also match through instanceof.
        return obj instanceof SepiaToneTransformation
                && ((SepiaToneTransformation) obj).intensity == intensity;
    }

    @Override
    public int hashCode() {
        // Truncates intensity*10 toward zero and adds a constant: 1.0f gives 895516075, while 0.5f
        // and 0.59f both give 895516070, which is allowed because only equal objects need equal
        // hashes.
        return 895516065 + (int) (intensity * 10);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The seed is the compile-time constant 523711668; only the low 16 bits of its XOR with
        // 0x349a survive the char cast in buildKeyChars.
        char[] chars = buildKeyChars(2121819973 - 1598108309 + 4);
        String prefix = new String(chars).intern();
        // Digests the prefix followed by Float.toString(intensity) in CHARSET, so equal
        // intensities write identical bytes, e.g. the prefix plus "1.0" for the default.
        messageDigest.update((prefix + intensity).getBytes(CHARSET));
    }

    // Builds the characters at runtime from the given seed.
    private char[] buildKeyChars(int seed) {
        // Allocated on each call, so callers never share the array.
        char[] chars = new char[65];
        // chars[11] starts the chain; each later line reads only slots assigned above it, so
        // reordering would read unset zero chars.
        chars[11] = (char) (0x349a ^ seed);
        chars[56] = (char) (chars[11] ^ 0x5c);
        chars[15] = (char) (chars[56] ^ 0x16);
        chars[20] = (char) (chars[56] ^ 0x13);
        chars[35] = (char) (chars[15] ^ 0x14);
        chars[16] = (char) (chars[20] ^ 4);
        chars[18] = (char) (chars[11] ^ 0x5a);
        chars[64] = (char) (chars[16] ^ 0x54);
        chars[4] = (char) (chars[18] ^ 0x15);
        chars[51] = (char) (chars[16] ^ 4);
        chars[2] = (char) (chars[16] ^ 0x4b);
        chars[53] = (char) (chars[4] ^ 0x12);
        chars[43] = (char) (chars[64] ^ 0x77);
        chars[30] = (char) (chars[18] ^ 0x1b);
        chars[41] = (char) (chars[18] ^ 0x1d);
        chars[49] = (char) (chars[56] ^ 0x26);
        chars[47] = (char) (chars[18] ^ 0x11);
        chars[3] = (char) (chars[47] ^ 0x12);
        chars[25] = (char) (chars[2] ^ 0x5c);
        chars[10] = (char) (chars[41] ^ 0xf);
        chars[55] = (char) (chars[49] ^ 0x3b);
        chars[0] = (char) (chars[53] ^ 0x19);
        chars[61] = (char) (chars[10] ^ 9);
        chars[63] = (char) (chars[53] ^ 0x5d);
        chars[45] = (char) (chars[49] ^ 0x38);
        chars[44] = (char) (chars[53] ^ 0x1a);
        chars[39] = (char) (chars[0] ^ 0xf);
        chars[19] = (char) (chars[43] ^ 0x34);
        chars[62] = (char) (chars[44] ^ 7);
        chars[58] = (char) (chars[61] ^ 0xe);
        chars[33] = (char) (chars[56] ^ 0x5c);
        chars[50] = (char) (chars[58] ^ 0x13);
        chars[27] = (char) (chars[45] ^ 0xd);
        chars[59] = (char) (chars[3] ^ 3);
        chars[9] = (char) (chars[33] ^ 0x4b);
        chars[42] = (char) (chars[2] ^ 0x4f);
        chars[54] = (char) (chars[39] ^ 3);
        chars[24] = (char) (chars[9] ^ 0xa);
        chars[7] = (char) (chars[50] ^ 0x10);
        chars[21] = (char) (chars[47] ^ 0xb);
        chars[6] = (char) (chars[43] ^ 0x27);
        chars[31] = (char) (chars[11] ^ 0x40);
        chars[29] = (char) (chars[42] ^ 8);
        chars[12] = (char) (chars[15] ^ 3);
        chars[36] = (char) (chars[47] ^ 0x10);
        chars[17] = (char) (chars[16] ^ 0x4b);
        chars[8] = (char) (chars[50] ^ 0x17);
        chars[48] = (char) (chars[42] ^ 0x13);
        chars[34] = (char) (chars[27] ^ 6);
        chars[57] = (char) (chars[56] ^ 0x1f);
        chars[22] = (char) (chars[12] ^ 0x14);
        chars[32] = (char) (chars[43] ^ 0x35);
        chars[5] = (char) (chars[39] ^ 0x16);
        chars[13] = (char) (chars[58] ^ 0xd);
        chars[26] = (char) (chars[18] ^ 0x19);
        chars[52] = (char) (chars[42] ^ 0xf);
        chars[38] = (char) (chars[43] ^ 0x15);
        chars[37] = (char) (chars[64] ^ 0x1f);
        chars[23] = (char) (chars[59] ^ 0x12);
        chars[40] = (char) (chars[5] ^ 3);
        chars[46] = (char) (chars[13] ^ 0x18);
        chars[60] = (char) (chars[48] ^ 0x1b);
        chars[1] = (char) (chars[45] ^ 0x1c);
        chars[14] = (char) (chars[59] ^ 0x1d);
        chars[28] = (char) (chars[26] ^ 0x19);
        return chars;
    }
}
