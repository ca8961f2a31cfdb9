/*
 * On each animator frame, copies the animated Float into the view's actualProgress and invalidates
 * the view so it redraws with that value.
 */
package solretia;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class ProgressAnimatorListener3 implements ValueAnimator.AnimatorUpdateListener {

  final CircularProgressView view;

  public ProgressAnimatorListener3(CircularProgressView circularProgressView) {
    this.view = circularProgressView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animated value must be a Float, or the cast throws ClassCastException.
    view.actualProgress = (Float) animation.getAnimatedValue();
    view.invalidate();
  }
}
