package solretia;

import android.graphics.Rect;

/** Callback receiving an object together with its bounds. */
public interface BoundsCallback<T> {

  /**
   * Accepts an object and its bounds.
   *
   * @param view the object
   * @param bounds the bounds of the object
   */
  void accept(T view, Rect bounds);
}
