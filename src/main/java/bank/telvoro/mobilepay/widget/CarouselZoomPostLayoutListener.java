/*
 * Shrinks carousel children and shifts them sideways as they move away from the center.
 */
package bank.telvoro.mobilepay.widget;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public ItemTransformation transformChild(final View child, final float itemPositionToCenterDiff,
                                             final int orientation) {
        // Offset 0 gives x = 0 and atan(1) = π/4, so calculateScale returns 0.5 and scale is 1.
        // Offset 3 gives roughly 0.59, which shifts a 300-pixel child about 61 pixels toward its
        // side.
        float scale = (float) (calculateScale(itemPositionToCenterDiff / 3) * 2);
        float translateX = Math.signum(itemPositionToCenterDiff / 3) * (child.getMeasuredWidth() * (1 - scale) / 2);
        return new ItemTransformation(scale, scale, translateX, 0);
    }

    private static double calculateScale(final float x) {
        return -StrictMath.atan(Math.abs(x) + 1.0) * 2.0 / Math.PI + 1.0;
    }
}
