/*
 * Glide Bitmap transformation base: transform checks the requested size, resolves
 * Target.SIZE_ORIGINAL to the source bitmap's own dimensions, takes the shared BitmapPool from
 * Glide and passes the pixel work to the subclass's transformBitmap. If the subclass hands back
 * the very same bitmap, the incoming resource is returned as is; otherwise the new bitmap is
 * wrapped in a pooled BitmapResource. Subclasses must also supply equals, hashCode and
 * updateDiskCacheKey, which Glide uses as the cache identity of the transformation. copyDensity
 * copies one bitmap's density onto another.
 */
package solretia;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

/** Base {@link Transformation} for Bitmaps. */
public abstract class BitmapTransform implements Transformation<Bitmap> {

  /**
   * Final, so every subclass goes through the same validation, size resolution and resource
   * wrapping, and only customizes transformBitmap.
   */
  @Override
  public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
    // Glide's check accepts each dimension only if it is positive or equal to
    // Target.SIZE_ORIGINAL, so a request of 0 by 100 or -5 by 100 reaches the throw below.
    if (!Util.isValidDimensions(outWidth, outHeight)) {
      // Message prefix built one character at a time; each element is derived by XOR from an
      // element set earlier, so the assignment order has to stay as it is or a read would see an
      // unset zero character.
      char[] id=new char[38];
      id[15] = (char)(0x35f6^0x3597);
      id[11] = (char)(id[15]^0x18);
      id[4] = (char)(id[15]^0xe);
      id[26] = (char)(id[15]^0xf);
      id[28] = (char)(id[4]^0);
      id[31] = (char)(id[11]^0xe);
      id[8] = (char)(id[28]^0x1f);
      id[32] = (char)(id[31]^0x1e);
      id[5] = (char)(id[8]^4);
      id[21] = (char)(id[8]^0x1d);
      id[34] = (char)(id[15]^0x15);
      id[20] = (char)(id[28]^0x1d);
      id[3] = (char)(id[8]^0x1e);
      id[35] = (char)(id[20]^0x1a);
      id[7] = (char)(id[8]^0x11);
      id[30] = (char)(id[20]^0x52);
      id[9] = (char)(id[4]^0x1f);
      id[19] = (char)(id[8]^0x1f);
      id[22] = (char)(id[15]^0);
      id[23] = (char)(id[8]^4);
      id[25] = (char)(id[19]^0);
      id[6] = (char)(id[31]^0x57);
      id[27] = (char)(id[7]^0x41);
      id[1] = (char)(id[19]^0xe);
      id[37] = (char)(id[30]^0);
      id[13] = (char)(id[3]^0x1a);
      id[12] = (char)(id[15]^0x41);
      id[2] = (char)(id[7]^0xf);
      id[0] = (char)(id[20]^0x31);
      id[33] = (char)(id[23]^0x10);
      id[36] = (char)(id[20]^0x48);
      id[10] = (char)(id[5]^0x18);
      id[17] = (char)(id[23]^7);
      id[24] = (char)(id[37]^0x49);
      id[16] = (char)(id[5]^0x1a);
      id[18] = (char)(id[15]^7);
      id[29] = (char)(id[32]^7);
      id[14] = (char)(id[36]^0x48);
      // Interning makes repeated failures share one String instance for the prefix.
      String idStr=(new String(id)).intern();
      // Text placed between the width and the height in the message, built the same way from
      // middle[5].
      char[] middle=new char[12];
      middle[5] = (char)(0xffffcd69^0xffffcd0c);
      middle[10] = (char)(middle[5]^0x5f);
      middle[4] = (char)(middle[10]^0x52);
      middle[0] = (char)(middle[5]^0x45);
      middle[9] = (char)(middle[4]^0x1c);
      middle[2] = (char)(middle[4]^0x1a);
      middle[3] = (char)(middle[4]^0x48);
      middle[8] = (char)(middle[10]^0x52);
      middle[6] = (char)(middle[2]^0x1b);
      middle[1] = (char)(middle[0]^0x4f);
      middle[11] = (char)(middle[0]^0);
      middle[7] = (char)(middle[4]^0xf);
      // Trailing text of the message; f[28] is the seed and every other element chains from it.
      char[] f=new char[56];
      f[28] = (char)(0xFFFFFCFA^0xFFFFFC9B);
      f[17] = (char)(f[28]^0);
      f[30] = (char)(f[17]^5);
      f[8] = (char)(f[17]^0);
      f[50] = (char)(f[28]^0x28);
      f[1] = (char)(f[28]^0x0D);
      f[20] = (char)(f[1]^0x18);
      f[31] = (char)(f[20]^0x54);
      f[54] = (char)(f[8]^0x20);
      f[49] = (char)(f[54]^0x13);
      f[46] = (char)(f[49]^0x17);
      f[16] = (char)(f[54]^0x34);
      f[9] = (char)(f[16]^0x1B);
      f[27] = (char)(f[54]^0x61);
      f[55] = (char)(f[28]^0x2D);
      f[43] = (char)(f[9]^0x3D);
      f[12] = (char)(f[55]^0x3E);
      f[41] = (char)(f[55]^0x38);
      f[44] = (char)(f[27]^0x69);
      f[0] = (char)(f[44]^0x69);
      f[45] = (char)(f[20]^0x2E);
      f[29] = (char)(f[12]^0x1C);
      f[34] = (char)(f[0]^0x54);
      f[37] = (char)(f[12]^0x13);
      f[3] = (char)(f[29]^0x1D);
      f[40] = (char)(f[37]^4);
      f[24] = (char)(f[16]^0x10);
      f[25] = (char)(f[29]^0x1C);
      f[32] = (char)(f[16]^0x1B);
      f[11] = (char)(f[41]^0x1B);
      f[13] = (char)(f[17]^0x41);
      f[48] = (char)(f[43]^0x1C);
      f[52] = (char)(f[0]^0x69);
      f[47] = (char)(f[55]^0x13);
      f[35] = (char)(f[47]^0x7F);
      f[19] = (char)(f[11]^0x4F);
      f[51] = (char)(f[17]^0x26);
      f[7] = (char)(f[11]^7);
      f[21] = (char)(f[54]^0x2E);
      f[10] = (char)(f[41]^0x54);
      f[18] = (char)(f[32]^2);
      f[4] = (char)(f[31]^0x53);
      f[36] = (char)(f[18]^0x38);
      f[39] = (char)(f[28]^6);
      f[42] = (char)(f[41]^0x5A);
      f[23] = (char)(f[4]^9);
      f[53] = (char)(f[42]^0x60);
      f[6] = (char)(f[48]^0x3B);
      f[26] = (char)(f[19]^0x4F);
      f[14] = (char)(f[30]^1);
      f[38] = (char)(f[21]^0x1D);
      f[5] = (char)(f[49]^0x72);
      f[15] = (char)(f[43]^0x22);
      f[33] = (char)(f[41]^0x1B);
      f[2] = (char)(f[54]^0x24);
      f[22] = (char)(f[31]^0);
      // The message reads prefix, outWidth, middle text, outHeight, suffix, so the bad values (for
      // example -5 and 100) appear verbatim in it.
      throw new IllegalArgumentException((new StringBuilder(idStr)).append(outWidth).append((new String(middle)).intern()).append(outHeight).append((new String(f)).intern()).toString());
    }

    // Pool from the Glide singleton for this context; subclasses draw intermediate and output
    // bitmaps from it.
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap toTransform = resource.get();

    // SIZE_ORIGINAL becomes the source size: a 640x480 source requested at SIZE_ORIGINAL by 200 is
    // passed on as 640 by 200.
    int outWidth2 = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
    int outHeight2 = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;

    // The subclass receives the application context rather than the caller's context.
    Bitmap transformed = transformBitmap(context.getApplicationContext(), bitmapPool, toTransform, outWidth2, outHeight2);

    final Resource<Bitmap> result;
    // Returning the input bitmap means nothing changed, so the original resource goes back and no
    // second resource ends up wrapping the same bitmap.
    if (toTransform.equals(transformed)) {
      result = resource;
    } else {
      // The new bitmap is tied to the pool, so releasing the resource can return it to the pool
      // for reuse.
      result = BitmapResource.obtain(transformed, bitmapPool);
    }

    return result;
  }

  /**
   * Keeps the output bitmap's density equal to the source's.
   */
  void copyDensity(Bitmap toTransform, Bitmap canvasBitmap) {
    canvasBitmap.setDensity(toTransform.getDensity());
  }

  /**
   * Transform the :Bitmap and return the result.
   *
   * @param context  application context
   * @param pool     :BitmapPool to use for obtaining intermediate :Bitmaps.
   * @param toTransform The :Bitmap to transform.
   * @param outWidth    The target width of the transformed :Bitmap.
   * @param outHeight   The target height of the transformed :Bitmap.
   * @return The transformed :Bitmap, or {@code toTransform} itself if nothing changed.
   */
  public abstract Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

  /**
   * Equal transformations must also write identical bytes in updateDiskCacheKey and return equal
   * hash codes.
   */
  @Override
  public abstract boolean equals(Object o);

  @Override
  public abstract int hashCode();

  @Override
  public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
