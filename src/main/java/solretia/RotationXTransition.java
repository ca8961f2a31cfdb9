package solretia;

import android.view.View;

/**
 * Applies the animated value as the view's rotation about the X axis, in degrees.
 */
public class RotationXTransition extends BaseAnimation {
    @Override
    public boolean applyRotation(final View target, final float time,
                                 final long duration, final FloatStore cache) {
        target.setRotationX(getValue(time, duration, target, cache));
        // Returns the inherited continueAnimation flag unchanged.
        return continueAnimation;
    }
}
