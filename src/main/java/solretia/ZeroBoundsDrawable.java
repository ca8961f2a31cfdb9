/*
 * Draws nothing and always reports empty bounds. computeBounds still lets the parent run first,
 * then overwrites the rectangle with a zero-size one at the origin.
 */
package solretia;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class ZeroBoundsDrawable extends Container {
    public ZeroBoundsDrawable(RenderContext renderContext, RenderState renderState) {
        super(renderContext, renderState);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int alpha) {
    }

    @Override
    public void computeBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.computeBounds(rectF, matrix, applyParents);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
