/*
 * Turns animation progress into one float and hands it, together with the view and the stored
 * target, to ViewPropertyApplier.
 */
package solretia;

import android.view.View;

/**
 * Applies an animated value to a view.
 */
public class ViewPropertyUpdater extends ViewUpdaterBase {
  protected TargetHolder target;
  /**
   * Single-slot buffer reused by every update, so no array is allocated per frame.
   */
  float[] values;

  public ViewPropertyUpdater() {
      values = new float[1];
  }

    @Override
    protected void setTarget(Object t) {
    // Throws ClassCastException if t is not a TargetHolder.
    target = (TargetHolder) t;
  }

    @Override
    public void update(View view, float progress) {
    values[0] = computeValue(progress);
      ViewPropertyApplier.apply(target, view, values);
  }
}
