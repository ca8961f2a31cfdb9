/*
 * On each call, sets the view's rotation from the inherited time-cycle value.
 */
package solretia;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

/** A rotation animation. */
public class RotationAnimation
        extends ViewTimeCycle {
    @Override
    public boolean setProperty(final View view, final float angle, final long elapsed, final KeyCache display) {
        // The value get returns for this angle and elapsed time becomes the rotation, and the
        // inherited mContinue flag is returned as is.
        view.setRotation(get(angle, elapsed, view, display));
        return mContinue;
    }

}
