/*
 * Glide bitmap transformation that crops the input into a circle through
 * TransformationUtils.circleCrop, drawing the output bitmap from the shared pool. Every instance
 * behaves the same: equals accepts any instance, hashCode is a constant and the disk cache key is
 * one fixed byte sequence. Glide can therefore reuse a cached result made by any instance.
 */
package solretia;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * A transformation which crops the image to fit inside of a circle.
 */
@Deprecated
public class CropCircleTransformation extends
        BitmapTransform {
    private static final String ID = "jp.wasabeef.glide.transformations.CropCircleTransformation.1";
    private static final int VERSION = 1;

    /**
     * circleCrop yields a square bitmap whose side is the smaller of outWidth and outHeight, with
     * the pixels outside the inscribed circle left transparent.
     */
    @Override
    public Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap toTransform,
                                     int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Equality ignores identity because the class has no per-instance state. It must stay
     * consistent with hashCode and updateDiskCacheKey, or cache lookups will miss.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CropCircleTransformation;
    }

    /**
     * Feeds the same bytes into the digest for every instance, so all instances map to one disk
     * cache entry. Changing the text produced by buildKeyChars invalidates earlier cached results.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The seed is a constant expression, so the key text never varies between calls.
        char[] x = buildKeyChars((0x348f38f3 ^ 0x6c53f202) - 77);
        messageDigest.update(new String(x).intern().getBytes(CHARSET));
    }

    /**
     * Builds the key text one slot at a time. The first slot comes from the seed, and later slots
     * are XORed from slots set on earlier lines. Moving a line above the line that fills the slot
     * it reads would leave that slot as a zero char and change the key.
     */
    private char[] buildKeyChars(int seed) {
        char[] x = new char[60];
        x[47] = (char) (0xffffcaca ^ seed);
        x[38] = (char) (x[47] ^ 0x2d);
        x[20] = (char) (x[38] ^ 0x22);
        x[37] = (char) (x[38] ^ 0x33);
        x[45] = (char) (x[47] ^ 0x1c);
        x[52] = (char) (x[37] ^ 0x1d);
        x[32] = (char) (x[20] ^ 0x12);
        x[34] = (char) (x[52] ^ 0x2e);
        x[4] = (char) (x[52] ^ 0xc);
        x[41] = (char) (x[20] ^ 2);
        x[2] = (char) (x[34] ^ 0x6d);
        x[7] = (char) (x[34] ^ 0x21);
        x[21] = (char) (x[47] ^ 0);
        x[23] = (char) (x[47] ^ 8);
        x[25] = (char) (x[7] ^ 0x10);
        x[49] = (char) (x[32] ^ 0x15);
        x[9] = (char) (x[52] ^ 8);
        x[10] = (char) (x[21] ^ 8);
        x[50] = (char) (x[45] ^ 0x1d);
        x[22] = (char) (x[49] ^ 0x15);
        x[11] = (char) (x[4] ^ 0x4f);
        x[54] = (char) (x[9] ^ 0x11);
        x[42] = (char) (x[37] ^ 0x1c);
        x[19] = (char) (x[49] ^ 0x14);
        x[5] = (char) (x[45] ^ 1);
        x[28] = (char) (x[42] ^ 0x18);
        x[17] = (char) (x[22] ^ 0x5d);
        x[27] = (char) (x[21] ^ 0xf);
        x[44] = (char) (x[5] ^ 0x27);
        x[31] = (char) (x[25] ^ 0x1c);
        x[0] = (char) (x[50] ^ 5);
        x[36] = (char) (x[28] ^ 0x1b);
        x[6] = (char) (x[4] ^ 0);
        x[30] = (char) (x[37] ^ 0x1f);
        x[55] = (char) (x[38] ^ 0x2a);
        x[40] = (char) (x[31] ^ 0x1c);
        x[18] = (char) (x[28] ^ 0);
        x[48] = (char) (x[28] ^ 7);
        x[29] = (char) (x[17] ^ 0x47);
        x[39] = (char) (x[22] ^ 0x1a);
        x[1] = (char) (x[32] ^ 3);
        x[58] = (char) (x[6] ^ 0x4f);
        x[43] = (char) (x[49] ^ 3);
        x[53] = (char) (x[18] ^ 0x15);
        x[33] = (char) (x[40] ^ 0x5c);
        x[46] = (char) (x[36] ^ 0xe);
        x[15] = (char) (x[46] ^ 5);
        x[51] = (char) (x[55] ^ 0x1b);
        x[14] = (char) (x[20] ^ 8);
        x[59] = (char) (x[1] ^ 0x41);
        x[13] = (char) (x[22] ^ 0x1f);
        x[26] = (char) (x[41] ^ 0xe);
        x[3] = (char) (x[47] ^ 0x19);
        x[35] = (char) (x[4] ^ 0x13);
        x[16] = (char) (x[5] ^ 0x16);
        x[24] = (char) (x[58] ^ 0x41);
        x[57] = (char) (x[43] ^ 0xb);
        x[8] = (char) (x[47] ^ 0xb);
        x[56] = (char) (x[42] ^ 3);
        x[12] = (char) (x[6] ^ 6);
        return x;
    }

    /**
     * A constant is enough because equals treats all instances as equal.
     */
    @Override
    public int hashCode() {
        return 1288474723;
    }

    /**
     * Built in the same chained XOR way from a single starting constant. The result is interned,
     * so repeated calls return the same String instance.
     */
    @Override
    public String toString() {
        char[] x = new char[26];
        x[2] = (char) (0x3c15 ^ 0x3c7a);
        x[21] = (char) (x[2] ^ 6);
        x[0] = (char) (x[21] ^ 0x2a);
        x[12] = (char) (x[0] ^ 0x22);
        x[5] = (char) (x[2] ^ 6);
        x[9] = (char) (x[2] ^ 0xa);
        x[25] = (char) (x[0] ^ 0x6a);
        x[10] = (char) (x[0] ^ 0x17);
        x[11] = (char) (x[5] ^ 0x1b);
        x[20] = (char) (x[5] ^ 0x1d);
        x[16] = (char) (x[12] ^ 0xe);
        x[14] = (char) (x[21] ^ 0x1a);
        x[19] = (char) (x[21] ^ 8);
        x[18] = (char) (x[20] ^ 0x19);
        x[6] = (char) (x[2] ^ 0x1d);
        x[7] = (char) (x[11] ^ 0x11);
        x[23] = (char) (x[7] ^ 0xd);
        x[22] = (char) (x[11] ^ 0x1d);
        x[8] = (char) (x[5] ^ 5);
        x[17] = (char) (x[7] ^ 0x11);
        x[13] = (char) (x[0] ^ 0x2d);
        x[24] = (char) (x[16] ^ 0x47);
        x[4] = (char) (x[24] ^ 0x6b);
        x[3] = (char) (x[21] ^ 0x19);
        x[15] = (char) (x[18] ^ 0xb);
        x[1] = (char) (x[11] ^ 0);
        return new String(x).intern();
    }
}
