package solretia;

import android.graphics.Bitmap;

/** Reads the number of bytes allocated for a bitmap's pixels. */
public class BitmapUtils2 {
  private BitmapUtils2() {}

  /**
   * Can be larger than getByteCount when the bitmap's buffer was reused for a smaller
   * configuration.
   */
  static int allocationByteCount(Bitmap bitmap) {
    return bitmap.getAllocationByteCount();
  }
}
