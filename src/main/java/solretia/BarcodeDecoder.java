/*
 * Static entry points that decode barcodes from a Bitmap, an ARGB pixel array or a luminance byte
 * array, and encode a string into a cud matrix or a Bitmap. Every decode path builds a reader
 * through createDecoder, wraps the input in a luminance source and hands both to aCC.a, turning a
 * BaseException3 into a null result. Encoding goes through EncoderFactory, and a caX turns into
 * null. toBitmap renders a cud as black and white pixels.
 */
package solretia;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class BarcodeDecoder {

  /**
   * Rotation values in degrees for decodeLuminanceRotated; only 90 and 270 change the width and
   * height that the decoder is given.
   */
  public static final int DEGREES_0 = 0;
  public static final int DEGREES_90 = 90;
  public static final int DEGREES_180 = 180;
  public static final int DEGREES_270 = 270;

  /**
   * Kept only in source, so it marks the expected rotation values for readers and tools without
   * any runtime check.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Rotation {}

  private BarcodeDecoder() {}

  /**
   * Decodes with a null hint map, so createDecoder's single-entry default map is used.
   */
  public static DecodedResult decodeBitmap(Bitmap bitmap) {
    return decodeBitmapWithHints(bitmap, null);
  }

  public static DecodedResult decodeBitmapWithHints(
      Bitmap bitmap, Map<aHE, ?> hints) {
    Objects.requireNonNull(bitmap);
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Holds one ARGB int per pixel in row-major order; the stride passed to getPixels equals the
    // width, so there are no gaps between rows.
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

    return decodePixelsWithHints(pixels, width, height, hints);
  }

  public static DecodedResult decodePixels(int[] pixels, int width, int height) {
    return decodePixelsWithHints(pixels, width, height, null);
  }

  /**
   * Pixels must be row-major with width times height entries. A BaseException3 from decoding
   * yields null, so callers must handle a null result.
   */
  public static DecodedResult decodePixelsWithHints(
      int[] pixels, int width, int height, Map<aHE, ?> hints) {
    Objects.requireNonNull(pixels);

    eCy reader = createDecoder(hints);
    try {
      return aCC.a(reader, new CroppedLuminanceSource(width, height, pixels));
    } catch (BaseException3 nfe) {
      return null;
    }
  }

  public static DecodedResult decodeLuminance(byte[] image, int width, int height) {
    return decodeLuminanceRotated(image, width, height, DEGREES_0, false, null);
  }

  public static DecodedResult decodeLuminanceRotated(
      byte[] image,
      int width,
      int height,
      @Rotation int rotation,
      boolean flipHorizontally,
      Map<aHE, ?> hints) {
    Objects.requireNonNull(image);

    // The image is processed by aCC.a with the rotation before decoding.
    image = aCC.a(image, width, height, rotation);
    // For quarter turns the dimensions are swapped, so a 640 by 480 input at 90 degrees is
    // described to the source as 480 wide and 640 tall.
    if (rotation == DEGREES_90 || rotation == DEGREES_270) {
      int tmp = width;
      width = height;
      height = tmp;
    }

    eCy reader = createDecoder(hints);
    try {
      // The hVY source covers the whole image, from origin 0,0 at full width and height, and
      // carries the horizontal flip flag.
      return aCC.a(
          reader,
          new hVY(
              image,
              width,
              height,
              0,
              0,
              width,
              height,
              flipHorizontally));
    } catch (BaseException3 nfe) {
      return null;
    }
  }

  public static cud encodeMatrix(
      String contents, iAG format, int width, int height) {
    return encodeMatrixWithHints(contents, format, width, height, null);
  }

  /**
   * Contents and format must be non-null; a null hint map picks the four-argument writer call
   * instead of the five-argument one.
   */
  public static cud encodeMatrixWithHints(
      String contents,
      iAG format,
      int width,
      int height,
      Map<Priority8, ?> hints) {
    Objects.requireNonNull(contents);
    Objects.requireNonNull(format);

    EncoderFactory writer = new EncoderFactory();
    try {
      return hints == null
          ? writer.a(contents, format, width, height)
          : writer.a(contents, format, width, height, hints);
    } catch (caX ignored) {
      return null;
    }
  }

  public static Bitmap encodeBitmap(
      String contents, iAG format, int width, int height) {
    return encodeBitmapWithHints(contents, format, width, height, null);
  }

  public static Bitmap encodeBitmapWithHints(
      String contents,
      iAG format,
      int width,
      int height,
      Map<Priority8, ?> hints) {
    // A failed encoding gives a null matrix, which becomes a null Bitmap here.
    cud matrix = encodeMatrixWithHints(contents, format, width, height, hints);
    return matrix != null ? toBitmap(matrix) : null;
  }

  /**
   * Each matrix cell that d reports as set becomes an opaque black pixel and every other cell
   * white; for width 3, index 7 maps to column 1, row 2.
   */
  public static Bitmap toBitmap(cud matrix) {
    Objects.requireNonNull(matrix);
    int width = matrix.i();
    int height = matrix.e();
    int[] pixels = new int[width * height];
    // Pixels are laid out row by row, so the row is the index divided by the width.
    for (int i = 0, length = pixels.length; i < length; i++) {
      pixels[i] = matrix.d(i % width, i / width) ? Color.BLACK : Color.WHITE;
    }

    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
  }

  /**
   * Caller hints replace the default entirely; without them the reader gets a single-entry map
   * from aHE.g to feh.L.
   */
  private static eCy createDecoder(Map<aHE, ?> hints) {
    eCy result = new eCy();
    if (hints != null) {
      result.a(hints);
    } else {
      result.a(Collections.singletonMap(aHE.g, feh.L));
    }
    return result;
  }
}
