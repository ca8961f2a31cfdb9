/*
 * Converts between the platform SizeF and SizeFCompat by copying width and height, after passing
 * the input to ArgumentChecks.checkNotNull.
 */
package solretia;

import android.util.SizeF;
import androidx.core.util.SizeFCompat;

/**
 * Converts between SizeF and OffsetVector.
 */
public final class SizeConverters {
    private SizeConverters() {}

    static SizeFCompat fromSizeF(SizeF sizeF) {
        ArgumentChecks.checkNotNull(sizeF);
        return new SizeFCompat(sizeF.getWidth(), sizeF.getHeight());
    }

    static SizeF toSizeF(SizeFCompat y) {
        ArgumentChecks.checkNotNull(y);
        return new SizeF(y.getWidth(), y.getHeight());
    }
}
