/*
 * Static helper that loads a drawable for a given screen density from Android resources.
 */
package solretia;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

class DrawableUtils {

    private DrawableUtils() {}

    static Drawable loadDrawable(Resources res, int resId, int density) {
        return res.getDrawableForDensity(resId, density);
    }
}
