/*
 * Applies a GPUImageContrastFilter with a fixed contrast as an image transformation. The
 * constructor hands a new filter to the superclass and then sets the contrast on it. equals,
 * hashCode and updateDiskCacheKey depend only on that contrast, so two instances with equal
 * contrast behave alike for equality, hashing and cache keys. toString and the digest prefix are
 * rebuilt from XOR-linked character arrays on every call.
 */
package solretia;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

public class ContrastTransformation extends GpuFilterTransformation {

    private static final int version = 1;
    private static final String transformationId = "jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation.1";

    /**
     * The only state that tells instances apart. Because it is final, the filter setting and the
     * cache key stay in step after construction.
     */
    private final float contrast;

    public ContrastTransformation() {
        // Defaults the contrast to 1.
        this(1);
    }

    public ContrastTransformation(float contrast) {
        super(new GPUImageContrastFilter());
        this.contrast = contrast;
        ((GPUImageContrastFilter) getFilter()).setContrast(contrast);
    }

    public String toString() {
        // Builds a 38-character prefix in which every entry comes by XOR from chars[33] or from an
        // entry assigned above it. Moving a line would make it read an unset zero char.
        char[] chars = new char[38];
        chars[33] = (char) (0x6d63 ^ 0x6d11);
        chars[14] = (char) (chars[33] ^ 0x26);
        chars[4] = (char) (chars[33] ^ 0x00);
        chars[1] = (char) (chars[14] ^ 0x3b);
        chars[22] = (char) (chars[33] ^ 0x1f);
        chars[24] = (char) (chars[4] ^ 0x06);
        chars[15] = (char) (chars[33] ^ 0x00);
        chars[31] = (char) (chars[14] ^ 0x3a);
        chars[2] = (char) (chars[15] ^ 0x1c);
        chars[26] = (char) (chars[33] ^ 0x1d);
        chars[9] = (char) (chars[1] ^ 0x06);
        chars[32] = (char) (chars[22] ^ 0x19);
        chars[17] = (char) (chars[32] ^ 0x1a);
        chars[21] = (char) (chars[26] ^ 0x1d);
        chars[3] = (char) (chars[22] ^ 0x19);
        chars[27] = (char) (chars[17] ^ 0x00);
        chars[18] = (char) (chars[21] ^ 0x01);
        chars[19] = (char) (chars[1] ^ 0x09);
        chars[29] = (char) (chars[4] ^ 0x11);
        chars[16] = (char) (chars[15] ^ 0x13);
        chars[12] = (char) (chars[31] ^ 0x0b);
        chars[37] = (char) (chars[22] ^ 0x50);
        chars[11] = (char) (chars[14] ^ 0x20);
        chars[25] = (char) (chars[26] ^ 0x06);
        chars[36] = (char) (chars[18] ^ 0x07);
        chars[10] = (char) (chars[25] ^ 0x05);
        chars[6] = (char) (chars[21] ^ 0x01);
        chars[20] = (char) (chars[12] ^ 0x0a);
        chars[5] = (char) (chars[11] ^ 0x15);
        chars[30] = (char) (chars[19] ^ 0x09);
        chars[8] = (char) (chars[18] ^ 0x35);
        chars[35] = (char) (chars[25] ^ 0x1a);
        chars[13] = (char) (chars[29] ^ 0x11);
        chars[7] = (char) (chars[33] ^ 0x06);
        chars[34] = (char) (chars[3] ^ 0x15);
        chars[23] = (char) (chars[37] ^ 0x5c);
        chars[28] = (char) (chars[27] ^ 0x46);
        chars[0] = (char) (chars[25] ^ 0x2a);
        StringBuilder sb = new StringBuilder();
        sb.append(new String(chars).intern());
        // Appends the float after the prefix, followed by one closing character built the same
        // way.
        sb.append(contrast);
        sb.append(new String(new char[]{(char) (0x67ea ^ 0x67c3)}).intern());
        return sb.toString();
    }

    public boolean equals(Object o) {
        // Compares with ==, so 0.0f and -0.0f count as equal, while contrasts such as 1.5f and
        // 1.50001f do not.
        return o instanceof ContrastTransformation && ((ContrastTransformation) o).contrast == contrast;
    }

    public int hashCode() {
        // Truncates contrast times ten and adds it to a fixed base. For example, 1.5f gives 15 and
        // a hash of -306633586, and 1.52f also gives 15. Nearby contrasts can therefore collide,
        // while equal ones always hash alike.
        return -306633601 + ((int) (contrast * 10));
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The seed folds to 488709805. After the XOR with 0x1ed9, only the low 16 bits survive the
        // char cast, and the rest of the array follows from that first char.
        String name = new String(buildKeyChars(1524944902 - 1036235166 + 69)).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(contrast);
        // Feeds the prefix plus the contrast, encoded in the superclass CHARSET, to the digest.
        // The digest changes whenever the contrast's string form changes, which matches equals.
        messageDigest.update(sb.toString().getBytes(CHARSET));
    }

    /**
     * Uses the same scheme as toString: entry 49 comes from the seed, and each later line reads
     * only entries already assigned, so the statement order must be kept.
     */
    private char[] buildKeyChars(int seed) {
        char[] chars = new char[68];
        chars[49] = (char) (0x1ed9 ^ seed);
        chars[7] = (char) (chars[49] ^ 0x16);
        chars[16] = (char) (chars[7] ^ 0x07);
        chars[26] = (char) (chars[49] ^ 0x19);
        chars[37] = (char) (chars[49] ^ 0x5a);
        chars[63] = (char) (chars[7] ^ 0x0b);
        chars[41] = (char) (chars[26] ^ 0x19);
        chars[38] = (char) (chars[26] ^ 0x2e);
        chars[56] = (char) (chars[38] ^ 0x30);
        chars[43] = (char) (chars[37] ^ 0x4f);
        chars[60] = (char) (chars[16] ^ 0x08);
        chars[22] = (char) (chars[63] ^ 0x1a);
        chars[4] = (char) (chars[49] ^ 0x15);
        chars[45] = (char) (chars[63] ^ 0x1d);
        chars[21] = (char) (chars[4] ^ 0x0f);
        chars[62] = (char) (chars[43] ^ 0x15);
        chars[46] = (char) (chars[45] ^ 0x32);
        chars[5] = (char) (chars[7] ^ 0x11);
        chars[24] = (char) (chars[21] ^ 0x01);
        chars[8] = (char) (chars[45] ^ 0x11);
        chars[42] = (char) (chars[7] ^ 0x10);
        chars[53] = (char) (chars[8] ^ 0x17);
        chars[58] = (char) (chars[24] ^ 0x00);
        chars[25] = (char) (chars[4] ^ 0x13);
        chars[13] = (char) (chars[4] ^ 0x0d);
        chars[6] = (char) (chars[37] ^ 0x4f);
        chars[35] = (char) (chars[56] ^ 0x03);
        chars[44] = (char) (chars[46] ^ 0x35);
        chars[50] = (char) (chars[41] ^ 0x11);
        chars[19] = (char) (chars[35] ^ 0x02);
        chars[29] = (char) (chars[21] ^ 0x07);
        chars[20] = (char) (chars[60] ^ 0x0c);
        chars[23] = (char) (chars[26] ^ 0x0b);
        chars[57] = (char) (chars[16] ^ 0x03);
        chars[27] = (char) (chars[29] ^ 0x08);
        chars[40] = (char) (chars[25] ^ 0x1c);
        chars[54] = (char) (chars[35] ^ 0x11);
        chars[1] = (char) (chars[25] ^ 0x02);
        chars[17] = (char) (chars[63] ^ 0x47);
        chars[55] = (char) (chars[20] ^ 0x0f);
        chars[67] = (char) (chars[27] ^ 0x50);
        chars[10] = (char) (chars[45] ^ 0x12);
        chars[65] = (char) (chars[6] ^ 0x0f);
        chars[52] = (char) (chars[41] ^ 0x20);
        chars[15] = (char) (chars[42] ^ 0x16);
        chars[30] = (char) (chars[60] ^ 0x02);
        chars[31] = (char) (chars[27] ^ 0x0f);
        chars[3] = (char) (chars[65] ^ 0x19);
        chars[34] = (char) (chars[52] ^ 0x33);
        chars[39] = (char) (chars[6] ^ 0x0e);
        chars[11] = (char) (chars[17] ^ 0x00);
        chars[47] = (char) (chars[7] ^ 0x0b);
        chars[28] = (char) (chars[11] ^ 0x5a);
        chars[0] = (char) (chars[44] ^ 0x19);
        chars[2] = (char) (chars[0] ^ 0x44);
        chars[14] = (char) (chars[54] ^ 0x08);
        chars[61] = (char) (chars[47] ^ 0x08);
        chars[32] = (char) (chars[2] ^ 0x5d);
        chars[33] = (char) (chars[5] ^ 0x5d);
        chars[66] = (char) (chars[55] ^ 0x40);
        chars[59] = (char) (chars[37] ^ 0x5c);
        chars[51] = (char) (chars[11] ^ 0x5c);
        chars[36] = (char) (chars[56] ^ 0x06);
        chars[48] = (char) (chars[13] ^ 0x00);
        chars[18] = (char) (chars[50] ^ 0x11);
        chars[64] = (char) (chars[47] ^ 0x06);
        chars[12] = (char) (chars[62] ^ 0x13);
        chars[9] = (char) (chars[61] ^ 0x04);
        return chars;
    }
}
