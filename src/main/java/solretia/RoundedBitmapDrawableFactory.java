package solretia;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import java.io.InputStream;

public final class RoundedBitmapDrawableFactory {
  private static final String LOG_TAG = "RoundedBitmapDrawableFa";

  /**
   * Returns a new {@link RoundedBitmapDrawable} for the specified Bitmap.
   *
   * @param res
   *            Resources passed to the drawable
   * @param bitmap
   *            Bitmap used for the drawable content
   */
  public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
    // The bitmap is passed through unchecked and may be null, as decodeFile and decodeStream do
    // after a failed decode.
    return androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, bitmap);
  }

  /**
   * Returns a new {@link RoundedBitmapDrawable} whose content is the Bitmap
   * decoded from the given file. Logs a warning when the file cannot be decoded.
   *
   * @param res
   *            Resources passed to the drawable
   * @param filepath
   *            The full path name for the file to decode.
   */
  public static RoundedBitmapDrawable decodeFile(Resources res, String filepath) {
    final Bitmap bm = BitmapFactory.decodeFile(filepath);
    RoundedBitmapDrawable drawable = create(res, bm);
    // The check uses the drawable's bitmap. A failed decode still returns a new drawable; this
    // method never returns null.
    if (drawable.getBitmap() == null) {
      Log.w(LOG_TAG, "RoundedBitmapDrawable cannot decode " + filepath);
    }
    return drawable;
  }

  /**
   * Returns a new {@link RoundedBitmapDrawable} whose content is the Bitmap
   * decoded from the given input stream. Logs a warning when the stream cannot
   * be decoded.
   *
   * @param res
   *            Resources passed to the drawable
   * @param is
   *            The input stream that holds the raw data to be decoded into a
   *            Bitmap.
   */
  public static RoundedBitmapDrawable decodeStream(Resources res, InputStream is) {
    final Bitmap bm = BitmapFactory.decodeStream(is);
    RoundedBitmapDrawable drawable = create(res, bm);
    if (drawable.getBitmap() == null) {
      // The stream appears in the log through its toString, not its contents. The stream is not
      // closed here.
      Log.w(LOG_TAG, "RoundedBitmapDrawable cannot decode " + is);
    }
    return drawable;
  }

  /**
   * Static factory only; it has no instances.
   */
  private RoundedBitmapDrawableFactory() {
  }

}
