/*
 * Declares one callback that produces a Bitmap for a given BitmapRequest.
 */
package solretia;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap toBitmap(BitmapRequest inputRect);
}
