/*
 * Drives the indeterminate arc of a CircularProgressView from a float animator. On each frame it
 * sets startAngle to the animated value, sets the sweep to sweepBase minus that angle plus
 * sweepOffset, and redraws. For example, a base of 360, an offset of 20 and a value of 100 give a
 * sweep of 280.
 */
package solretia;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class ProgressAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {

    final float sweepBase;
    final float sweepOffset;
    final CircularProgressView view;

    public ProgressAnimatorListener2(CircularProgressView view, float sweepBase, float sweepOffset) {
        this.view = view;
        this.sweepBase = sweepBase;
        this.sweepOffset = sweepOffset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        this.view.startAngle = ((Float) animation.getAnimatedValue()).floatValue();
        CircularProgressView circularProgressView = this.view;
        circularProgressView.indeterminateSweep = ((sweepBase - this.view.startAngle) + sweepOffset);
        // The view is redrawn only after both fields are updated, so each frame sees a matching
        // angle and sweep.
        this.view.invalidate();
    }
}
