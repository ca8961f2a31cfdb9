package solretia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Strategy for painting a ring into the given bounds at a progress.
 */
public interface RingDrawer {

    /**
     * Draws on the given canvas.
     *
     * @param canvas        Canvas used for drawing
     * @param paint         Paint used for drawing
     */
    void drawRing(Canvas canvas, RectF bounds, float progress, Paint paint);
}
