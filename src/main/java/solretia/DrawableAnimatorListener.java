/*
 * Forwards each ValueAnimator frame to an AnimatedDrawable2. It reads the animated Float, applies
 * it to the target through both applyAnimatedValue overloads, then invalidates the drawable so it
 * redraws.
 */
package solretia;

import android.animation.ValueAnimator;

public class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedDrawable2 drawable;

    final AnimationTarget target;

    DrawableAnimatorListener(AnimatedDrawable2 drawable, AnimationTarget target) {
        this.drawable = drawable;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        // The animator must produce Float values, or this cast fails with ClassCastException.
        final float scale = ((Float)va.getAnimatedValue()).floatValue();
        drawable.applyAnimatedValue(scale, target);
        drawable.applyAnimatedValue(scale, target, false);
        drawable.invalidateSelf();
    }
}
