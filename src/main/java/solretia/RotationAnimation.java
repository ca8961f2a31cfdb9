package solretia;

import android.view.View;

/** A rotation animation. */
public class RotationAnimation
        extends BaseAnimation {
    @Override
    public boolean applyRotation(final View view, final float angle, final long elapsed, final FloatStore display) {
        // The returned flag tells the caller whether to keep animating this view.
        view.setRotation(computeRotation(angle, elapsed, view, display));
        return continueAnimation;
    }

}
