/*
 * Interpolates each Rect edge linearly by the animation fraction, into either a new Rect or the
 * one Rect given at construction.
 */
package solretia;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {

    private Rect reuse;

    RectEvaluator() {

    }

    RectEvaluator(Rect reuse) {
        this.reuse = reuse;
    }

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Each edge moves by the difference times fraction, truncated toward zero. For example, a
        // left edge going from 10 to 20 at fraction 0.25 gives 10 + (int) 2.5 = 12.
        int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        // With a reuse Rect, every call overwrites and returns the same object.
        if (reuse == null) {
            return new Rect(left, top, right, bottom);
        } else {
            reuse.set(left, top, right, bottom);
            return reuse;
        }
    }

}
