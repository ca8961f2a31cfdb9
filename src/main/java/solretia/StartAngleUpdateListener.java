/*
 * On each animator frame, copies the animated value into the progress view's startAngle and
 * invalidates the view so it redraws.
 */
package solretia;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class StartAngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircularProgressView view;

    public StartAngleUpdateListener(CircularProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Float values; any other type throws ClassCastException here.
        this.view.startAngle = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
