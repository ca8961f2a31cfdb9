/*
 * Declares an Animatable whose AndroidX animation callbacks can be registered, unregistered one at
 * a time, or all cleared.
 */
package solretia;

import android.graphics.drawable.Animatable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;

public interface AnimationCallbackDrawable extends Animatable {
    void clearAnimationCallbacks();

    void registerAnimationCallback(AnimationCallback animationCallback);

    boolean unregisterAnimationCallback(AnimationCallback animationCallback);
}
