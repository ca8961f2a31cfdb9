package solretia;

import android.graphics.drawable.Drawable;

/**
 * A {@link Drawable.Callback} that forwards invalidation and scheduling requests
 * to a {@link DrawableBase}.
 */
public class DrawableCallback implements Drawable.Callback {
  final DrawableBase drawable;

  DrawableCallback(DrawableBase drawable) {
    this.drawable = drawable;
  }

  /**
   * Every request is forwarded to the wrapped drawable and who is ignored, so invalidation or
   * scheduling from any source acts on the DrawableBase itself.
   */
  @Override
  public void invalidateDrawable(Drawable who) {
    drawable.invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    drawable.scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    drawable.unscheduleSelf(what);
  }
}
