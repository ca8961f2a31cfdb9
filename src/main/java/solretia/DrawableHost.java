package solretia;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Abstracts the object that shows a drawable, so its size, bounds and background can be set
 * without knowing the concrete view type.
 */
public interface DrawableHost {

  /**
   * Set the host to size to these dimensions.
   *
   * @param width The width.
   * @param height The height.
   */
  void setDimensions(int width, int height);

  /**
   * Sets the bounds to display.
   *
   * @param left Left bounds
   * @param top Top bounds
   * @param right Right bounds
   * @param bottom Bottom bounds
   */
  void setBounds(int left, int top, int right, int bottom);

  /**
   * Sets the background on the host.
   *
   * @param background The background to set.
   */
  void setBackground(Drawable background);

  /** Whether the host is visible. */
  boolean isVisible();

  /** Whether the host is enabled. */
  boolean isEnabled();

  /** The drawable that the host has. */
  Drawable getDrawable();

  /** The view that the host has. */
  View getView();
}
