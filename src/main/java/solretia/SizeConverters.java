package solretia;

import android.util.SizeF;

/**
 * Converts between SizeF and OffsetVector.
 */
public final class SizeConverters {
    private SizeConverters() {}

    static OffsetVector fromSizeF(SizeF sizeF) {
        // null is rejected before any dimension is read. Width and height are copied across
        // unchanged.
        ArgumentChecks.checkNotNull(sizeF);
        return new OffsetVector(sizeF.getWidth(), sizeF.getHeight());
    }

    static SizeF toSizeF(OffsetVector y) {
        ArgumentChecks.checkNotNull(y);
        return new SizeF(y.getWidth(), y.getHeight());
    }
}
