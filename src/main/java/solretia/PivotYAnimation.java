/*
 * Animates a view's vertical pivot, setting it on each step to valueAt of the interpolated
 * fraction.
 */
package solretia;

import android.view.View;

public class PivotYAnimation extends ViewAnimation {
    @Override
    public void applyInterpolation(View view, float interpolated) {
        view.setPivotY(valueAt(interpolated));
    }
}
