/*
 * Produces a grayscale copy of a bitmap by drawing it onto a same-sized pooled bitmap through a
 * paint whose colour matrix has zero saturation. All instances are interchangeable: equals accepts
 * any GrayscaleTransformation, hashCode is a constant, and updateDiskCacheKey feeds the digest a
 * fixed string. All instances therefore share one cache identity.
 */
package solretia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class GrayscaleTransformation extends BitmapTransform {

    private static final int VERSION = 1;
    private static final String CACHE_KEY = "jp.wasabeef.glide.transformations.GrayscaleTransformation.1";

    @Override
    public Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap toTransform,
            int outWidth, int outHeight) {

        // The output has the source's size, not outWidth by outHeight. When the source reports no
        // config, ARGB_8888 is used so that the pool request still has one.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(),
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);

        copyDensity(toTransform, bitmap);

        Canvas canvas = new Canvas(bitmap);

        ColorMatrix saturation = new ColorMatrix();

        // A saturation of 0 makes the matrix map each colour to a weighted gray while keeping
        // alpha.
        saturation.setSaturation(0f);

        Paint paint = new Paint();

        paint.setColorFilter(new ColorMatrixColorFilter(saturation));

        // Drawing at the origin without scaling fills the whole target, because both bitmaps have
        // the same dimensions.
        canvas.drawBitmap(toTransform, 0f, 0f, paint);

        return bitmap;

    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because the transformation has no parameters.
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

        // The seed adds up to 902020938. buildChars XORs it into one character and derives the
        // others from it, so the seed and every XOR step must stay unchanged to keep producing the
        // same cache key.
        char[] g = buildChars(343355145 + 558665697 + 96);

        // The bytes come from CHARSET, so changing either the text or the charset gives a key
        // different from the one produced before.
        messageDigest.update(new String(g).intern().getBytes(CHARSET));

    }

    /**
     * Fills a 59-character array in which each character is derived from one computed earlier. The
     * assignment order therefore matters: reading a slot before it is set would yield zero.
     */
    private char[] buildChars(int seed) {

        char[] f = new char[59];

        f[42] = (char) (0xffffbf2f ^ seed);
        f[14] = (char) (f[42] ^ 0xc);
        f[5] = (char) (f[14] ^ 0x1a);
        f[53] = (char) (f[14] ^ 0x1d);
        f[51] = (char) (f[5] ^ 0x1e);
        f[38] = (char) (f[42] ^ 0x16);
        f[4] = (char) (f[51] ^ 0xc);
        f[17] = (char) (f[4] ^ 0x4f);
        f[24] = (char) (f[53] ^ 0x1b);
        f[8] = (char) (f[4] ^ 4);
        f[50] = (char) (f[53] ^ 6);
        f[23] = (char) (f[51] ^ 0xb);
        f[6] = (char) (f[5] ^ 0x12);
        f[41] = (char) (f[14] ^ 5);
        f[3] = (char) (f[38] ^ 4);
        f[12] = (char) (f[6] ^ 6);
        f[0] = (char) (f[53] ^ 0x1e);
        f[32] = (char) (f[38] ^ 0);
        f[54] = (char) (f[12] ^ 0xe);
        f[39] = (char) (f[53] ^ 0x17);
        f[19] = (char) (f[23] ^ 0x14);
        f[21] = (char) (f[3] ^ 0x19);
        f[22] = (char) (f[50] ^ 1);
        f[20] = (char) (f[39] ^ 2);
        f[11] = (char) (f[4] ^ 0x4f);
        f[47] = (char) (f[19] ^ 1);
        f[7] = (char) (f[3] ^ 0x15);
        f[1] = (char) (f[51] ^ 0x1d);
        f[15] = (char) (f[21] ^ 0xa);
        f[31] = (char) (f[22] ^ 0x1d);
        f[18] = (char) (f[7] ^ 0x16);
        f[37] = (char) (f[23] ^ 0x1f);
        f[52] = (char) (f[8] ^ 4);
        f[26] = (char) (f[31] ^ 3);
        f[55] = (char) (f[22] ^ 0x1c);
        f[35] = (char) (f[42] ^ 0x17);
        f[2] = (char) (f[0] ^ 0x44);
        f[44] = (char) (f[22] ^ 1);
        f[25] = (char) (f[55] ^ 0x1d);
        f[29] = (char) (f[7] ^ 0xb);
        f[40] = (char) (f[54] ^ 8);
        f[46] = (char) (f[11] ^ 0x40);
        f[34] = (char) (f[50] ^ 0x35);
        f[9] = (char) (f[50] ^ 0x17);
        f[30] = (char) (f[17] ^ 0x41);
        f[48] = (char) (f[0] ^ 0xc);
        f[45] = (char) (f[18] ^ 0x15);
        f[57] = (char) (f[24] ^ 0x41);
        f[58] = (char) (f[21] ^ 0x5f);
        f[13] = (char) (f[38] ^ 0x1f);
        f[16] = (char) (f[15] ^ 1);
        f[56] = (char) (f[15] ^ 0xa);
        f[49] = (char) (f[54] ^ 6);
        f[43] = (char) (f[30] ^ 0x3b);
        f[33] = (char) (f[2] ^ 0);
        f[36] = (char) (f[48] ^ 7);
        f[28] = (char) (f[24] ^ 0x1b);
        f[27] = (char) (f[13] ^ 0xd);
        f[10] = (char) (f[9] ^ 3);

        return f;

    }

    @Override
    public int hashCode() {
        // Constant so that it stays consistent with equals, which treats all instances as equal.
        return -1580689316;
    }

    @Override
    public String toString() {

        // Builds a 25-character description in the same way: it starts from a constant and derives
        // each character from an earlier one.
        char[] c = new char[25];

        c[13] = (char) (0x63e4 ^ 0x6397);
        c[23] = (char) (c[13] ^ 0x5b);
        c[24] = (char) (c[23] ^ 1);
        c[9] = (char) (c[24] ^ 0x7d);
        c[0] = (char) (c[13] ^ 0x34);
        c[6] = (char) (c[13] ^ 0x12);
        c[7] = (char) (c[13] ^ 0x1f);
        c[17] = (char) (c[13] ^ 0x1e);
        c[12] = (char) (c[23] ^ 0x46);
        c[18] = (char) (c[7] ^ 0xd);
        c[4] = (char) (c[23] ^ 0x5b);
        c[10] = (char) (c[6] ^ 0x13);
        c[3] = (char) (c[6] ^ 0x18);
        c[5] = (char) (c[24] ^ 0x4a);
        c[20] = (char) (c[13] ^ 0x1a);
        c[2] = (char) (c[3] ^ 0x18);
        c[21] = (char) (c[3] ^ 0x16);
        c[22] = (char) (c[20] ^ 7);
        c[1] = (char) (c[12] ^ 0x1c);
        c[8] = (char) (c[24] ^ 0x4c);
        c[15] = (char) (c[12] ^ 1);
        c[16] = (char) (c[17] ^ 0x1f);
        c[19] = (char) (c[2] ^ 0x15);
        c[11] = (char) (c[2] ^ 0);
        c[14] = (char) (c[23] ^ 0x4e);

        return new String(c).intern();

    }

}
