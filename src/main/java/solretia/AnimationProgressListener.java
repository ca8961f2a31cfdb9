/*
 * Links a ValueAnimator to a RecyclerViewHolder: on every animation frame it passes the animator's
 * current animated fraction to the holder's setProgress.
 */
package solretia;

import android.animation.ValueAnimator;

public class AnimationProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final RecyclerViewHolder progressHandler;

    AnimationProgressListener(RecyclerViewHolder progressHandler) {
        this.progressHandler = progressHandler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.progressHandler.setProgress(animation.getAnimatedFraction());
    }
}
