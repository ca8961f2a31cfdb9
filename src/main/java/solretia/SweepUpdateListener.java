/*
 * Feeds each frame of a ValueAnimator into a CircularProgressView by writing the animated value to
 * its indeterminateSweep field and requesting a redraw.
 */
package solretia;

import android.animation.ValueAnimator;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {

   final CircularProgressView progressView;

   public SweepUpdateListener(CircularProgressView progressView) {
      this.progressView = progressView;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      // The cast requires the animator to produce Float values; any other type throws
      // ClassCastException.
      progressView.indeterminateSweep = (float) animation.getAnimatedValue();
      progressView.invalidate();
   }
}
