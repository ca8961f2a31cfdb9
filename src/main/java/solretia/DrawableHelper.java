/*
 * Static pass-throughs that read or set a Drawable's auto-mirroring and alpha, or fetch a child
 * from a container state or the drawable an InsetDrawable wraps, each forwarding a single
 * framework call.
 */
package solretia;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

/**
 * Helper for reading and setting drawable properties.
 */
public class DrawableHelper {
  /**
   * Private constructor: callers use only the static methods.
   */
  private DrawableHelper () {
  }

  static void setMirrored(Drawable drawable, boolean mirrored) {
    drawable.setAutoMirrored(mirrored);
  }

  static boolean isMirrored(Drawable drawable) {
    return drawable.isAutoMirrored();
  }

  static int getAlpha(Drawable drawable) {
    return drawable.getAlpha();
  }

  static Drawable getChild(DrawableContainer.DrawableContainerState drawableContainerState, int index) {
    return drawableContainerState.getChild(index);
  }

  static Drawable getInsetDrawable(InsetDrawable insetDrawable) {
    return insetDrawable.getDrawable();
  }

}
