/*
 * Glide bitmap transformation that center-crops an image into a square whose side is the larger of
 * the requested width and height. The side is kept in a field that is written on each transform,
 * and toString, equals, hashCode and the disk cache key all read it. So two instances that last
 * cropped to the same size compare equal and share cache entries. Before the first transform the
 * size is 0, and all four results reflect 0.
 */
package solretia;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crop the image to be a square based on the larger dimension
 */
public class CropSquareTransformation extends BitmapTransform {

    private static final int VERSION = 1;
    private static final String ID = "jp.wasabeef.glide.transformations.CropSquareTransformation." + VERSION;

    /**
     * Side of the last square crop; starts at 0 and is overwritten by each transformBitmap call.
     */
    private int size;

    @Override public Bitmap transformBitmap(
    		Context context,
            BitmapPool bitmapPool, 
            Bitmap toTransform, 
            int outWidth,
            int outHeight) {
        // Example: outWidth 300 and outHeight 200 give size 300. centerCrop then scales the bitmap
        // to cover 300x300 and trims the overflow evenly from both sides.
        size = Math.max(outWidth, outHeight);
        return TransformationUtils.centerCrop(bitmapPool, toTransform, size, size);
    }

    @Override public String toString() {
        // Builds a fixed 30-character prefix. Each entry after the first is an XOR of an entry
        // already set, so the assignment order must be kept.
        char[] chs = new char[30];
        chs[21] = (char) (0x193b ^ 0x1952);
        chs[26] = (char) (chs[21] ^ 0);
        chs[15] = (char) (chs[26] ^ 0xf);
        chs[8] = (char) (chs[15] ^ 0x14);
        chs[7] = (char) (chs[26] ^ 8);
        chs[22] = (char) (chs[8] ^ 0x1d);
        chs[28] = (char) (chs[26] ^ 0xc);
        chs[17] = (char) (chs[22] ^ 0x1d);
        chs[2] = (char) (chs[26] ^ 6);
        chs[6] = (char) (chs[26] ^ 0x1c);
        chs[20] = (char) (chs[7] ^ 0x15);
        chs[4] = (char) (chs[26] ^ 0x3a);
        chs[10] = (char) (chs[22] ^ 0x3b);
        chs[3] = (char) (chs[6] ^ 5);
        chs[9] = (char) (chs[20] ^ 0x11);
        chs[13] = (char) (chs[6] ^ 0x1b);
        chs[1] = (char) (chs[26] ^ 0x1b);
        chs[0] = (char) (chs[4] ^ 0x10);
        chs[5] = (char) (chs[3] ^ 1);
        chs[18] = (char) (chs[1] ^ 0x1f);
        chs[25] = (char) (chs[10] ^ 0x27);
        chs[12] = (char) (chs[28] ^ 4);
        chs[24] = (char) (chs[13] ^ 0x46);
        chs[16] = (char) (chs[7] ^ 0xe);
        chs[19] = (char) (chs[28] ^ 4);
        chs[11] = (char) (chs[6] ^ 7);
        chs[23] = (char) (chs[19] ^ 0xf);
        chs[27] = (char) (chs[23] ^ 0x14);
        chs[14] = (char) (chs[27] ^ 9);
        chs[29] = (char) (chs[11] ^ 0x4f);
        // intern returns the shared canonical String for this text.
        String str = new String(chs).intern();
        // The result is the prefix, then the size, then a one-character suffix, so the text
        // differs per size.
        StringBuilder builder = new StringBuilder(str).append(size);
        char[] suffix = {(char) (0x4c74 ^ 0x4c5d)};
        return builder.append(new String(suffix).intern()).toString();
    }

    @Override public boolean equals(Object o) {
        // Size is the only state compared, so any two instances with equal size are equal.
        return o instanceof CropSquareTransformation &&
        		((CropSquareTransformation) o).size == size;
    }

    @Override public int hashCode() {
        // Depends only on size, which keeps it consistent with equals. For example, size 300 gives
        // -789843280 + 3000 = -789840280, with int wraparound for very large sizes.
        return -789843280 + size * 10;
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    	// The argument is evaluated as (-12 - 80580510) ^ 0xaf05bccd, because binary minus binds
    	// tighter than ^.
    	char[] chs = keyChars(-12 - 80580510 ^ 0xaf05bccd);
    	String str = new String(chs).intern();
        // Appending size gives each crop size its own disk cache key, matching equals. CHARSET is
        // inherited, not declared here.
        messageDigest.update((str + size).getBytes(CHARSET));
    }

	/**
	 * Fills all 60 entries. The first is the low 16 bits of a constant XORed with the argument,
	 * and every later entry XORs an already-set entry with a constant. So the whole array shifts
	 * with the argument, and the order of the assignments matters.
	 */
	private char[] keyChars(int password) {
		char[] chs = new char[60];
		chs[53] = (char) (0xffffccfa ^ password);
		chs[23] = (char) (chs[53] ^ 7);
		chs[51] = (char) (chs[23] ^ 20);
		chs[0] = (char) (chs[53] ^ 11);
		chs[11] = (char) (chs[0] ^ 68);
		chs[40] = (char) (chs[53] ^ 20);
		chs[47] = (char) (chs[0] ^ 4);
		chs[12] = (char) (chs[0] ^ 13);
		chs[43] = (char) (chs[23] ^ 3);
		chs[6] = (char) (chs[53] ^ 0);
		chs[45] = (char) (chs[53] ^ 19);
		chs[10] = (char) (chs[45] ^ 20);
		chs[1] = (char) (chs[6] ^ 17);
		chs[33] = (char) (chs[53] ^ 79);
		chs[28] = (char) (chs[0] ^ 30);
		chs[3] = (char) (chs[1] ^ 7);
		chs[32] = (char) (chs[45] ^ 1);
		chs[57] = (char) (chs[53] ^ 15);
		chs[46] = (char) (chs[0] ^ 11);
		chs[8] = (char) (chs[51] ^ 23);
		chs[30] = (char) (chs[43] ^ 10);
		chs[34] = (char) (chs[10] ^ 37);
		chs[50] = (char) (chs[23] ^ 9);
		chs[7] = (char) (chs[34] ^ 33);
		chs[24] = (char) (chs[8] ^ 10);
		chs[25] = (char) (chs[8] ^ 23);
		chs[15] = (char) (chs[11] ^ 74);
		chs[29] = (char) (chs[33] ^ 71);
		chs[59] = (char) (chs[15] ^ 85);
		chs[55] = (char) (chs[25] ^ 27);
		chs[52] = (char) (chs[1] ^ 29);
		chs[5] = (char) (chs[7] ^ 17);
		chs[36] = (char) (chs[8] ^ 10);
		chs[19] = (char) (chs[11] ^ 92);
		chs[44] = (char) (chs[36] ^ 59);
		chs[56] = (char) (chs[11] ^ 65);
		chs[21] = (char) (chs[24] ^ 1);
		chs[18] = (char) (chs[44] ^ 32);
		chs[35] = (char) (chs[59] ^ 67);
		chs[2] = (char) (chs[55] ^ 71);
		chs[9] = (char) (chs[7] ^ 7);
		chs[13] = (char) (chs[21] ^ 2);
		chs[31] = (char) (chs[12] ^ 9);
		chs[37] = (char) (chs[13] ^ 28);
		chs[48] = (char) (chs[9] ^ 22);
		chs[17] = (char) (chs[37] ^ 94);
		chs[42] = (char) (chs[52] ^ 31);
		chs[27] = (char) (chs[12] ^ 6);
		chs[14] = (char) (chs[57] ^ 7);
		chs[39] = (char) (chs[24] ^ 30);
		chs[38] = (char) (chs[11] ^ 125);
		chs[20] = (char) (chs[6] ^ 0);
		chs[16] = (char) (chs[33] ^ 75);
		chs[58] = (char) (chs[52] ^ 67);
		chs[41] = (char) (chs[6] ^ 0);
		chs[4] = (char) (chs[33] ^ 79);
		chs[49] = (char) (chs[48] ^ 21);
		chs[22] = (char) (chs[40] ^ 6);
		chs[26] = (char) (chs[17] ^ 67);
		chs[54] = (char) (chs[40] ^ 1);
		return chs;
	}
}
