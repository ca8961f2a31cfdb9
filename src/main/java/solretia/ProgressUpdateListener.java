/*
 * Copies each animation frame's value into a CircularProgressView's indeterminate rotation offset.
 */
package solretia;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CircularProgressView progressView;

    public ProgressUpdateListener(CircularProgressView circularProgressView) {
        this.progressView = circularProgressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float, as a float animator supplies; any other type fails
        // the cast.
        this.progressView.indeterminateRotateOffset = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    }
}
