/*
 * Adapts an Animatable to LifecycleCallback, so the lifecycle start begins the animation and
 * release stops it.
 */
package solretia;

import android.graphics.drawable.Animatable;

public class AnimatableWrapper extends LifecycleCallback {
    private final Animatable animatable;

    AnimatableWrapper(Animatable animatable) {
        super();
        this.animatable = animatable;
    }

    @Override
    public void start() {
        this.animatable.start();
    }

    @Override
    public void release() {
        this.animatable.stop();
    }
}
