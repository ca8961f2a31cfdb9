/*
 * Applies a bitmap transformation that keeps the source image only where a drawable mask has
 * alpha. It draws the mask resource, stretched to the source size, into a pooled ARGB_8888 bitmap,
 * then draws the source over it with SRC_IN so each source pixel takes the mask's alpha. Equality,
 * the hash code and the disk cache key all depend only on the mask resource id. Two instances with
 * the same id are therefore treated by the cache as one transformation.
 */
package solretia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class MaskTransformation extends BitmapTransform {
    private static final String cacheId = "jp.wasabeef.glide.transformations.MaskTransformation.1";

    private static final int version = 1;

    /**
     * Shared by all instances and set up once in the static block below. SRC_IN draws the source
     * color only where the bitmap already underneath has alpha, scaled by that alpha.
     */
    private static final Paint maskPaint = new Paint();

    static {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * Resource id of the mask drawable and the only per-instance state; equals, hashCode, toString
     * and the cache key all read it.
     */
    private final int maskId;

    public MaskTransformation(int maskId) {
        this.maskId = maskId;
    }

    /**
     * The result always has the source's width and height; the mask is stretched to those bounds
     * rather than the source being resized.
     */
    @Override
    public Bitmap transformBitmap(Context context, BitmapPool poolDrawTasks, Bitmap source, int out, int outHeight) {
        final int width = source.getWidth();
        final int height = source.getHeight();

        // The mask bitmap is marked as having alpha because the mask's transparent areas decide
        // which source pixels survive.
        Bitmap mask = poolDrawTasks.get(width, height, Bitmap.Config.ARGB_8888);
        mask.setHasAlpha(true);

        Drawable maskDrawable = context.getDrawable(maskId);

        copyDensity(source, mask);

        Canvas canvas = new Canvas(mask);
        // Order matters: the mask is drawn first so it becomes the destination, and the source
        // drawn second with SRC_IN is limited to it, while swapping the draws would limit the mask
        // by the source instead. For example, a mask pixel with alpha 0 gives a transparent output
        // pixel, and one with alpha 255 gives the source pixel unchanged.
        maskDrawable.setBounds(0, 0, width, height);
        maskDrawable.draw(canvas);
        canvas.drawBitmap(source, 0, 0, maskPaint);

        return mask;
    }

    /**
     * Builds a fixed prefix from XOR-derived characters, appends the decimal maskId, then appends
     * a one-character suffix computed the same way.
     */
    @Override
    public String toString() {
        char[] chars = new char[26];
        chars[9] = (char) (0x4e5c ^ 0x4e3a);
        chars[12] = (char) (chars[9] ^ 0xb);
        chars[24] = (char) (chars[12] ^ 9);
        chars[21] = (char) (chars[24] ^ 0x17);
        chars[1] = (char) (chars[12] ^ 0xc);
        chars[8] = (char) (chars[1] ^ 0x12);
        chars[3] = (char) (chars[21] ^ 0x18);
        chars[20] = (char) (chars[1] ^ 0);
        chars[15] = (char) (chars[3] ^ 2);
        chars[17] = (char) (chars[20] ^ 0xf);
        chars[10] = (char) (chars[21] ^ 0x1c);
        chars[6] = (char) (chars[8] ^ 0x12);
        chars[7] = (char) (chars[9] ^ 8);
        chars[22] = (char) (chars[9] ^ 0xd);
        chars[25] = (char) (chars[22] ^ 0x56);
        chars[16] = (char) (chars[15] ^ 6);
        chars[5] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[20] ^ 0x2c);
        chars[18] = (char) (chars[0] ^ 0x65);
        chars[23] = (char) (chars[12] ^ 0x24);
        chars[11] = (char) (chars[21] ^ 1);
        chars[13] = (char) (chars[24] ^ 5);
        chars[2] = (char) (chars[15] ^ 0x1a);
        chars[19] = (char) (chars[15] ^ 4);
        chars[4] = (char) (chars[0] ^ 0x19);
        chars[14] = (char) (chars[21] ^ 7);
        String prefix = new String(chars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(maskId);
        char[] suffix = {(char) (0x3a92 ^ 0x3abb)};
        return builder.append(new String(suffix).intern()).toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MaskTransformation && ((MaskTransformation) other).maskId == maskId;
    }

    @Override
    public int hashCode() {
        // For example, maskId 3 gives -1949385457 + 30 = -1949385427; equal ids always produce
        // equal hashes, as equals requires, and a large maskId simply wraps in int arithmetic.
        return -1949385457 + maskId * 10;
    }

    /**
     * Feeds the digest a fixed key string followed by the decimal maskId, encoded with CHARSET, so
     * cached results differ for each mask id. The seed passed to buildKeyChars is computed at run
     * time from constants.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        char[] chars = buildKeyChars((0xa765b37 ^ 0x631a166c) - 75);
        String key = new String(chars).intern();
        messageDigest.update((key + maskId).getBytes(CHARSET));
    }

    /**
     * Only chars[13] uses the seed directly; every other character is an XOR of a character filled
     * earlier with a constant, so each of the 54 characters depends on the seed.
     */
    private char[] buildKeyChars(int seed) {
        char[] chars = new char[54];
        chars[13] = (char) (0x4d7c ^ seed);
        chars[3] = (char) (chars[13] ^ 0x1b);
        chars[29] = (char) (chars[13] ^ 5);
        chars[43] = (char) (chars[29] ^ 0xf);
        chars[37] = (char) (chars[43] ^ 0xd);
        chars[40] = (char) (chars[37] ^ 0xa);
        chars[12] = (char) (chars[43] ^ 1);
        chars[32] = (char) (chars[3] ^ 4);
        chars[19] = (char) (chars[3] ^ 5);
        chars[20] = (char) (chars[19] ^ 0x13);
        chars[21] = (char) (chars[43] ^ 8);
        chars[47] = (char) (chars[19] ^ 0x13);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[44] = (char) (chars[29] ^ 6);
        chars[4] = (char) (chars[40] ^ 0);
        chars[26] = (char) (chars[40] ^ 0xc);
        chars[0] = (char) (chars[20] ^ 0xb);
        chars[36] = (char) (chars[4] ^ 0x12);
        chars[2] = (char) (chars[44] ^ 0x41);
        chars[10] = (char) (chars[36] ^ 0x15);
        chars[15] = (char) (chars[47] ^ 5);
        chars[49] = (char) (chars[0] ^ 3);
        chars[18] = (char) (chars[32] ^ 7);
        chars[8] = (char) (chars[32] ^ 0x16);
        chars[16] = (char) (chars[21] ^ 0xb);
        chars[53] = (char) (chars[15] ^ 0x55);
        chars[22] = (char) (chars[32] ^ 0);
        chars[33] = (char) (chars[26] ^ 0x43);
        chars[41] = (char) (chars[12] ^ 9);
        chars[50] = (char) (chars[8] ^ 0xa);
        chars[1] = (char) (chars[12] ^ 0x17);
        chars[14] = (char) (chars[49] ^ 0);
        chars[28] = (char) (chars[20] ^ 0x15);
        chars[38] = (char) (chars[36] ^ 0x27);
        chars[11] = (char) (chars[18] ^ 0x5a);
        chars[39] = (char) (chars[6] ^ 0x13);
        chars[42] = (char) (chars[8] ^ 0x16);
        chars[7] = (char) (chars[19] ^ 0x10);
        chars[35] = (char) (chars[13] ^ 0xd);
        chars[24] = (char) (chars[14] ^ 6);
        chars[27] = (char) (chars[49] ^ 8);
        chars[48] = (char) (chars[14] ^ 0x1d);
        chars[46] = (char) (chars[33] ^ 0x43);
        chars[34] = (char) (chars[50] ^ 0x22);
        chars[51] = (char) (chars[47] ^ 0xf);
        chars[25] = (char) (chars[18] ^ 6);
        chars[31] = (char) (chars[44] ^ 1);
        chars[5] = (char) (chars[14] ^ 0x1a);
        chars[17] = (char) (chars[28] ^ 0x5a);
        chars[9] = (char) (chars[38] ^ 0x31);
        chars[52] = (char) (chars[46] ^ 0x43);
        chars[23] = (char) (chars[0] ^ 0xc);
        chars[30] = (char) (chars[18] ^ 0x1b);
        chars[45] = (char) (chars[14] ^ 0x1b);
        return chars;
    }
}
