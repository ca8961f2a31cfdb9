/*
 * Downscales a bitmap by an integer sampling factor, blurs the reduced copy and returns it.
 * transformBitmap draws the source into a pooled bitmap through a scaled canvas, then tries
 * BitmapBlur and switches to FallbackBlur when that throws RSRuntimeException. equals, hashCode,
 * toString and updateDiskCacheKey read only radius and sampling, so two instances with equal
 * fields act as the same transformation.
 */
package solretia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * Blurs Bitmap.
 */
public class BlurTransformation extends BitmapTransform {
  private static final int VERSION = 1;
  private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation." + VERSION;

  /**
   * Defaults for the shorter constructors: a radius of 25 and sampling 1, which keeps the full
   * size.
   */
  private static final int DEFAULT_RADIUS = 25;
  private static final int DEFAULT_SAMPLING = 1;

  private final int radius;
  /**
   * Integer divisor for both dimensions; zero makes transformBitmap throw ArithmeticException.
   */
  private final int sampling;

  public BlurTransformation() {
    this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
  }

  public BlurTransformation(int radius) {
    this(radius, DEFAULT_SAMPLING);
  }

  public BlurTransformation(int radius, int sampling) {
    this.radius = radius;
    this.sampling = sampling;
  }

  @Override public Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap toTransform,
                                          int outWidth, int outHeight) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // Integer division rounds down, e.g. a 1000x750 source with sampling 4 gives 250x187.
    int scaledWidth = width / sampling;
    int scaledHeight = height / sampling;

    // The target comes from the Glide pool at the reduced size and always in ARGB_8888, whatever
    // the source config.
    Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

    copyDensity(toTransform, bitmap);

    Canvas canvas = new Canvas(bitmap);
    // Scaling the canvas by 1/sampling lets the full-size source be drawn at the origin and land
    // on the smaller bitmap; with sampling 4 a source pixel at (400, 200) maps to (100, 50).
    canvas.scale(1 / (float) sampling, 1 / (float) sampling);
    Paint paint = new Paint();
    // Bitmap filtering smooths the downscale instead of picking single pixels.
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(toTransform, 0, 0, paint);

    Bitmap currentBitmap;
    try {
      // The blur runs on the reduced bitmap, not on toTransform.
      currentBitmap = BitmapBlur.blur(context, bitmap, radius);
    } catch (RSRuntimeException e) {
      // If BitmapBlur throws RSRuntimeException, the same reduced bitmap and radius go to
      // FallbackBlur; other exceptions reach the caller.
      currentBitmap = FallbackBlur.blur(bitmap, radius, true);
    }

    return currentBitmap;
  }

  @Override public String toString() {
    char[] cs = new char[26];
    cs[23] = (char) (0x38c8 ^ 0x38bd);
    cs[6] = (char) (cs[23] ^ 0x14);
    cs[19] = (char) (cs[23] ^ 7);
    cs[25] = (char) (cs[19] ^ 0x4f);
    cs[1] = (char) (cs[23] ^ 0x19);
    cs[20] = (char) (cs[1] ^ 0xd);
    cs[0] = (char) (cs[20] ^ 0x23);
    cs[21] = (char) (cs[23] ^ 0x11);
    cs[8] = (char) (cs[6] ^ 0x12);
    cs[18] = (char) (cs[25] ^ 0x15);
    cs[3] = (char) (cs[19] ^ 0);
    cs[13] = (char) (cs[25] ^ 0x5c);
    cs[15] = (char) (cs[19] ^ 0x1b);
    cs[14] = (char) (cs[13] ^ 0x15);
    cs[22] = (char) (cs[20] ^ 8);
    cs[7] = (char) (cs[15] ^ 7);
    cs[24] = (char) (cs[25] ^ 0x4e);
    cs[12] = (char) (cs[19] ^ 0x1f);
    cs[4] = (char) (cs[23] ^ 0x21);
    cs[17] = (char) (cs[25] ^ 0x53);
    cs[11] = (char) (cs[8] ^ 1);
    cs[10] = (char) (cs[17] ^ 1);
    cs[2] = (char) (cs[7] ^ 0x1b);
    cs[9] = (char) (cs[20] ^ 7);
    cs[5] = (char) (cs[2] ^ 7);
    cs[16] = (char) (cs[19] ^ 0x1d);
    // The text is assembled from three char arrays around radius and then sampling, so it varies
    // only with those two fields, in line with equals.
    StringBuilder builder = new StringBuilder(new String(cs).intern()).append(radius);
    char[] cs1 = new char[11];
    cs1[6] = (char) (0x7041 ^ 0x702d);
    cs1[0] = (char) (cs1[6] ^ 0x40);
    cs1[10] = (char) (cs1[0] ^ 0x11);
    cs1[1] = (char) (cs1[10] ^ 0x1d);
    cs1[3] = (char) (cs1[1] ^ 0x41);
    cs1[4] = (char) (cs1[10] ^ 0x50);
    cs1[9] = (char) (cs1[3] ^ 6);
    cs1[8] = (char) (cs1[9] ^ 9);
    cs1[5] = (char) (cs1[3] ^ 0x11);
    cs1[2] = (char) (cs1[3] ^ 0x12);
    cs1[7] = (char) (cs1[6] ^ 5);
    builder.append(new String(cs1).intern()).append(sampling);
    char[] cs2 = {(char) (0xffff9644 ^ 0xffff966d)};
    return builder.append(new String(cs2).intern()).toString();
  }

  @Override public boolean equals(Object o) {
    if (o instanceof BlurTransformation) {
      BlurTransformation other = (BlurTransformation) o;
      // Both fields must match; instanceof lets a subclass instance with equal fields compare
      // equal too.
      return other.radius == radius && other.sampling == sampling;
    }
    return false;
  }

  @Override public int hashCode() {
    // Uses the same two fields as equals, e.g. radius 25 and sampling 1 give 737513610 + 25000 +
    // 10 = 737538620.
    return 737513610 + radius * 1000 + sampling * 10;
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The seed is a constant expression, so the prefix is the same on every call.
    char[] cs = cacheKeyChars(-70 - 1028874376 ^ 0xde67d72b);
    // The key is the fixed prefix followed by the decimal digits of radius and then sampling, e.g.
    // radius 25 and sampling 1 append 251.
    String radiusData = new String(cs).intern() + radius + sampling;
    messageDigest.update(radiusData.getBytes(CHARSET));
  }

  // Builds the prefix of the disk cache key; seed only sets the first character.
  private char[] cacheKeyChars(int seed) {
    // Every character is XOR-derived, directly or through a chain, from cs[34], which the seed
    // sets, so the whole prefix depends on the seed.
    char[] cs = new char[54];
    cs[34] = (char) (0x485b ^ seed);
    cs[15] = (char) (cs[34] ^ 0x26);
    cs[10] = (char) (cs[15] ^ 2);
    cs[1] = (char) (cs[34] ^ 0x32);
    cs[42] = (char) (cs[15] ^ 0x17);
    cs[31] = (char) (cs[42] ^ 0x1d);
    cs[41] = (char) (cs[10] ^ 8);
    cs[29] = (char) (cs[31] ^ 7);
    cs[32] = (char) (cs[15] ^ 0x17);
    cs[25] = (char) (cs[42] ^ 1);
    cs[13] = (char) (cs[10] ^ 0xa);
    cs[39] = (char) (cs[34] ^ 0x30);
    cs[0] = (char) (cs[13] ^ 6);
    cs[17] = (char) (cs[15] ^ 0x4a);
    cs[16] = (char) (cs[25] ^ 0x17);
    cs[23] = (char) (cs[1] ^ 0x16);
    cs[20] = (char) (cs[29] ^ 8);
    cs[52] = (char) (cs[39] ^ 0x5c);
    cs[51] = (char) (cs[42] ^ 0x1d);
    cs[30] = (char) (cs[20] ^ 0xe);
    cs[5] = (char) (cs[32] ^ 0);
    cs[50] = (char) (cs[17] ^ 0x41);
    cs[24] = (char) (cs[31] ^ 1);
    cs[27] = (char) (cs[41] ^ 0xf);
    cs[9] = (char) (cs[20] ^ 4);
    cs[40] = (char) (cs[30] ^ 0xe);
    cs[7] = (char) (cs[5] ^ 0x11);
    cs[33] = (char) (cs[50] ^ 0x41);
    cs[28] = (char) (cs[5] ^ 7);
    cs[44] = (char) (cs[1] ^ 0x1f);
    cs[26] = (char) (cs[28] ^ 0x19);
    cs[4] = (char) (cs[1] ^ 0x11);
    cs[12] = (char) (cs[39] ^ 0x15);
    cs[48] = (char) (cs[1] ^ 4);
    cs[22] = (char) (cs[39] ^ 1);
    cs[6] = (char) (cs[5] ^ 0x12);
    cs[47] = (char) (cs[50] ^ 0xe);
    cs[11] = (char) (cs[7] ^ 0x4c);
    cs[21] = (char) (cs[34] ^ 0x2c);
    cs[45] = (char) (cs[52] ^ 0x5c);
    cs[53] = (char) (cs[5] ^ 0x42);
    cs[19] = (char) (cs[16] ^ 0x17);
    cs[14] = (char) (cs[21] ^ 7);
    cs[8] = (char) (cs[45] ^ 0x17);
    cs[46] = (char) (cs[19] ^ 0x1f);
    cs[18] = (char) (cs[9] ^ 0x11);
    cs[43] = (char) (cs[20] ^ 7);
    cs[2] = (char) (cs[19] ^ 0x5c);
    cs[3] = (char) (cs[9] ^ 0x12);
    cs[36] = (char) (cs[13] ^ 0x19);
    cs[35] = (char) (cs[29] ^ 5);
    cs[38] = (char) (cs[31] ^ 0x3a);
    cs[37] = (char) (cs[20] ^ 0x13);
    cs[49] = (char) (cs[40] ^ 8);
    return cs;
  }
}
