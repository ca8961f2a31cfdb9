/*
 * Time-cycle animation step that evaluates the inherited cycle at the given time and duration and
 * writes the result to the target view's X rotation.
 */
package solretia;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public class RotationXTransition extends ViewTimeCycle {
    @Override
    public boolean setProperty(final View target, final float time,
                                 final long duration, final KeyCache cache) {
        target.setRotationX(get(time, duration, target, cache));
        // Returns the inherited mContinue flag unchanged.
        return mContinue;
    }
}
