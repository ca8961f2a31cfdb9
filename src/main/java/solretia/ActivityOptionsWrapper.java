/*
 * Adapts an Android ActivityOptions to the OptionsBase contract. Bundle conversion and merging use
 * the wrapped object directly, sending a PendingIntent goes through PendingIntentHelper, and
 * launch bounds go through LaunchBoundsHelper.
 */
package solretia;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.Rect;
import android.os.Bundle;

public class ActivityOptionsWrapper extends OptionsBase {
  private final ActivityOptions options;

  ActivityOptionsWrapper(ActivityOptions options) {
    this.options = options;
  }

  @Override
  public Bundle toBundle() {
    return options.toBundle();
  }

  @Override
  public void update(OptionsBase otherOptions) {
    // Merging happens only when the other side also wraps an ActivityOptions; any other
    // OptionsBase is ignored without error.
    if (otherOptions instanceof ActivityOptionsWrapper) {
      ActivityOptionsWrapper other = (ActivityOptionsWrapper) otherOptions;
      options.update(other.options);
    }

  }

  @Override
  public void send(PendingIntent intent) {
    PendingIntentHelper.apply(options, intent);
  }

  @Override
  public OptionsBase setLaunchBounds(Rect rect) {
    // Returns a new wrapper around the helper's result rather than changing this instance's
    // reference.
    return new ActivityOptionsWrapper(LaunchBoundsHelper.setLaunchBounds(options, rect));
  }

  @Override
  public Rect getLaunchBounds() {
    return LaunchBoundsHelper.getLaunchBounds(options);
  }
}
