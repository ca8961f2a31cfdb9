package solretia;

import android.graphics.drawable.Animatable;

/**
 * Animatable that also lets callers register and remove AnimationCallback listeners.
 */
public interface AnimationCallbackDrawable extends Animatable {
    void clearAnimationCallbacks();

    void registerAnimationCallback(AnimationCallback animationCallback);

    boolean unregisterAnimationCallback(AnimationCallback animationCallback);
}
