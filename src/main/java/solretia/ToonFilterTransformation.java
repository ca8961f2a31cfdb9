/*
 * Image transformation that runs a GPUImage toon filter with a threshold and a number of
 * quantization levels. Both values are fixed at construction. They are pushed into the filter and
 * drive equals, hashCode and the disk cache key, so two instances with the same values are treated
 * as the same transformation. The toString prefix and the cache key prefix are assembled at
 * runtime from XOR chains.
 */
package solretia;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

public class ToonFilterTransformation extends GpuFilterTransformation {
    private static final int VERSION = 1;
    private static final String ID = "jp.wasabeef.glide.transformations.gpu.ToonFilterTransformation.1";
    private final float threshold;
    private final float quantizationLevels;

    public ToonFilterTransformation() {
        // Defaults: threshold 0.2 and 10 quantization levels.
        this(0.2F, 10.0F);
    }

    public ToonFilterTransformation(float threshold, float quantizationLevels) {
        super(new GPUImageToonFilter());
        this.threshold = threshold;
        this.quantizationLevels = quantizationLevels;
        // The filter is created in the super call, fetched back and cast. The cast holds as long
        // as getFilter returns the instance handed to super. The parameters can only be set here
        // because the filter does not exist before super runs.
        GPUImageToonFilter filter = (GPUImageToonFilter)this.getFilter();
        filter.setThreshold(threshold);
        filter.setQuantizationLevels(quantizationLevels);
    }

    @Override
    public String toString() {
        // The result is a 35-char prefix, the threshold, a 20-char separator, the level count and
        // one closing char. With the defaults the numbers appear as "0.2" and "10.0".
        char[] chars = new char[35];
        chars[3] = (char)(0xffffc223 ^ 0xffffc24d);
        chars[21] = (char)(chars[3] ^ 7);
        chars[0] = (char)(chars[21] ^ 61);
        chars[4] = (char)(chars[3] ^ 40);
        chars[29] = (char)(chars[0] ^ 39);
        chars[9] = (char)(chars[21] ^ 27);
        chars[23] = (char)(chars[29] ^ 29);
        chars[10] = (char)(chars[23] ^ 58);
        chars[32] = (char)(chars[9] ^ 30);
        chars[2] = (char)(chars[23] ^ 1);
        chars[19] = (char)(chars[9] ^ 19);
        chars[24] = (char)(chars[32] ^ 68);
        chars[13] = (char)(chars[21] ^ 7);
        chars[26] = (char)(chars[9] ^ 26);
        chars[20] = (char)(chars[21] ^ 29);
        chars[17] = (char)(chars[4] ^ 52);
        chars[25] = (char)(chars[24] ^ 92);
        chars[1] = (char)(chars[19] ^ 14);
        chars[18] = (char)(chars[25] ^ 25);
        chars[16] = (char)(chars[2] ^ 0);
        chars[22] = (char)(chars[21] ^ 6);
        chars[15] = (char)(chars[9] ^ 20);
        chars[14] = (char)(chars[0] ^ 39);
        chars[34] = (char)(chars[21] ^ 84);
        chars[7] = (char)(chars[4] ^ 50);
        chars[28] = (char)(chars[13] ^ 11);
        chars[12] = (char)(chars[18] ^ 12);
        chars[27] = (char)(chars[18] ^ 31);
        chars[33] = (char)(chars[25] ^ 16);
        chars[6] = (char)(chars[23] ^ 2);
        chars[31] = (char)(chars[13] ^ 1);
        chars[8] = (char)(chars[6] ^ 9);
        chars[5] = (char)(chars[34] ^ 84);
        chars[30] = (char)(chars[19] ^ 9);
        chars[11] = (char)(chars[33] ^ 22);
        String prefix = (new String(chars)).intern();
        StringBuilder builder = (new StringBuilder(prefix)).append(this.threshold);
        char[] chars1 = new char[20];
        chars1[10] = (char)(0xffffe63a ^ 0xffffe653);
        chars1[16] = (char)(chars1[10] ^ 12);
        chars1[11] = (char)(chars1[10] ^ 6);
        chars1[8] = (char)(chars1[16] ^ 4);
        chars1[5] = (char)(chars1[16] ^ 17);
        chars1[15] = (char)(chars1[8] ^ 23);
        chars1[12] = (char)(chars1[15] ^ 24);
        chars1[4] = (char)(chars1[15] ^ 24);
        chars1[1] = (char)(chars1[11] ^ 30);
        chars1[19] = (char)(chars1[1] ^ 76);
        chars1[0] = (char)(chars1[15] ^ 90);
        chars1[6] = (char)(chars1[5] ^ 29);
        chars1[2] = (char)(chars1[1] ^ 4);
        chars1[18] = (char)(chars1[1] ^ 2);
        chars1[14] = (char)(chars1[16] ^ 0);
        chars1[13] = (char)(chars1[14] ^ 41);
        chars1[17] = (char)(chars1[8] ^ 13);
        chars1[9] = (char)(chars1[4] ^ 26);
        chars1[7] = (char)(chars1[5] ^ 14);
        chars1[3] = (char)(chars1[0] ^ 77);
        StringBuilder builder1 = builder.append((new String(chars1)).intern()).append(this.quantizationLevels);
        // The closing char comes from XORing two constants.
        char[] chars2 = new char[]{(char)(52953 ^ 52976)};
        return builder1.append((new String(chars2)).intern()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ToonFilterTransformation) {
            ToonFilterTransformation other = (ToonFilterTransformation)o;
            // Uses exact float ==, so a threshold of 0.2F and one of 0.20001F are unequal. 0.0F
            // and -0.0F, however, count as equal.
            return other.threshold == this.threshold && other.quantizationLevels == this.quantizationLevels;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Adds a constant to the truncated threshold * 1000 and levels * 10. With the defaults,
        // 0.2F * 1000 truncates to 200 and 10 * 10 gives 100, for 1209810627. A threshold of
        // 0.2001F also truncates to 200, so close values can share a hash. Very large values
        // saturate at Integer.MAX_VALUE in the cast, and the sum then wraps around.
        return 1209810327 + (int)(this.threshold * 1000.0F) + (int)(this.quantizationLevels * 10.0F);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The constant expression folds to one int seed. charsFor XORs it into a char, so only its
        // low 16 bits affect the result.
        char[] chars = this.charsFor(1981698752 - 613011481 - 105);
        String key = (new String(chars)).intern();
        // Digests the 64-char prefix followed directly by the threshold and the level count, with
        // no separator, encoded with CHARSET. With the defaults the text after the prefix is
        // "0.210.0".
        messageDigest.update((new StringBuilder(key)).append(this.threshold).append(this.quantizationLevels).toString().getBytes(CHARSET));
    }

    /**
     * chars[61] is the only char taken from the seed, and every other char is XORed from one set
     * earlier. A different seed therefore changes the whole array, and reordering the assignments
     * changes which values they read.
     */
    private char[] charsFor(int seed) {
        char[] chars = new char[64];
        chars[61] = (char)(0xffff8250 ^ seed);
        chars[32] = (char)(chars[61] ^ 29);
        chars[1] = (char)(chars[61] ^ 30);
        chars[23] = (char)(chars[1] ^ 22);
        chars[48] = (char)(chars[23] ^ 50);
        chars[60] = (char)(chars[23] ^ 9);
        chars[26] = (char)(chars[61] ^ 3);
        chars[59] = (char)(chars[61] ^ 7);
        chars[50] = (char)(chars[61] ^ 15);
        chars[63] = (char)(chars[26] ^ 92);
        chars[56] = (char)(chars[63] ^ 92);
        chars[36] = (char)(chars[50] ^ 20);
        chars[45] = (char)(chars[61] ^ 26);
        chars[62] = (char)(chars[48] ^ 122);
        chars[13] = (char)(chars[56] ^ 1);
        chars[41] = (char)(chars[23] ^ 8);
        chars[54] = (char)(chars[41] ^ 1);
        chars[47] = (char)(chars[63] ^ 67);
        chars[51] = (char)(chars[13] ^ 2);
        chars[18] = (char)(chars[36] ^ 1);
        chars[5] = (char)(chars[54] ^ 28);
        chars[57] = (char)(chars[48] ^ 53);
        chars[16] = (char)(chars[63] ^ 84);
        chars[30] = (char)(chars[13] ^ 3);
        chars[12] = (char)(chars[23] ^ 1);
        chars[31] = (char)(chars[59] ^ 7);
        chars[49] = (char)(chars[41] ^ 28);
        chars[19] = (char)(chars[62] ^ 92);
        chars[34] = (char)(chars[23] ^ 1);
        chars[42] = (char)(chars[18] ^ 50);
        chars[58] = (char)(chars[30] ^ 27);
        chars[52] = (char)(chars[45] ^ 7);
        chars[9] = (char)(chars[61] ^ 11);
        chars[10] = (char)(chars[13] ^ 10);
        chars[55] = (char)(chars[47] ^ 0);
        chars[15] = (char)(chars[18] ^ 16);
        chars[6] = (char)(chars[1] ^ 17);
        chars[22] = (char)(chars[18] ^ 7);
        chars[8] = (char)(chars[63] ^ 84);
        chars[7] = (char)(chars[32] ^ 17);
        chars[2] = (char)(chars[34] ^ 73);
        chars[25] = (char)(chars[51] ^ 28);
        chars[53] = (char)(chars[31] ^ 8);
        chars[27] = (char)(chars[12] ^ 6);
        chars[11] = (char)(chars[31] ^ 64);
        chars[3] = (char)(chars[53] ^ 17);
        chars[37] = (char)(chars[26] ^ 67);
        chars[46] = (char)(chars[5] ^ 22);
        chars[0] = (char)(chars[34] ^ 13);
        chars[33] = (char)(chars[9] ^ 75);
        chars[43] = (char)(chars[32] ^ 26);
        chars[24] = (char)(chars[15] ^ 11);
        chars[28] = (char)(chars[63] ^ 69);
        chars[39] = (char)(chars[61] ^ 1);
        chars[40] = (char)(chars[28] ^ 27);
        chars[20] = (char)(chars[0] ^ 11);
        chars[17] = (char)(chars[12] ^ 73);
        chars[21] = (char)(chars[50] ^ 15);
        chars[14] = (char)(chars[7] ^ 11);
        chars[44] = (char)(chars[57] ^ 13);
        chars[4] = (char)(chars[27] ^ 0);
        chars[35] = (char)(chars[60] ^ 31);
        chars[38] = (char)(chars[46] ^ 49);
        chars[29] = (char)(chars[51] ^ 7);
        return chars;
    }
}
