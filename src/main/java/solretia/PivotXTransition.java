/*
 * Sets the view's X pivot from pivotFor at each interpolated animation step.
 */
package solretia;

import android.view.View;

public class PivotXTransition extends ViewAnimation {
    @Override
    public void applyTransformation(View target, float interpolatedValue) {
        target.setPivotX(pivotFor(interpolatedValue));
    }
}
