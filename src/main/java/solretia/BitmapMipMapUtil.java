/*
 * Thin static wrappers that read and set the mipmap hint on an Android Bitmap, with nothing stored
 * between calls.
 */
package solretia;

import android.graphics.Bitmap;

public class BitmapMipMapUtil {
    private BitmapMipMapUtil() {
    }

    static boolean hasMipMap(Bitmap bitmap) {
        return bitmap.hasMipMap();
    }

    static void setMipMap(Bitmap bitmap, boolean hasMipMap) {
        bitmap.setHasMipMap(hasMipMap);
    }

}
