/*
 * An Animation that, on every frame, hands its progress to the layout's moveToStart.
 */
package solretia;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    final SwipeRefreshLayout layout;

    public SwipeProgressAnimation(SwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float f, Transformation t) {
        // f is the interpolated time, normally from 0 at the start to 1 at the end, so moveToStart
        // receives the animation's progress directly.
        layout.moveToStart(f);
    }
}
