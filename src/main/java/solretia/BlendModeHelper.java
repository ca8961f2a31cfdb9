package solretia;

import android.graphics.BlendMode;
import android.graphics.Paint;

/** Holds the Paint.setBlendMode call, which exists only from API level 29; null clears it. */
final class BlendModeHelper {
    private BlendModeHelper() {}

    static void setBlendMode(Paint paint, BlendMode blendMode) {
        paint.setBlendMode(blendMode);
    }
}
