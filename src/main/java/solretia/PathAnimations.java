package solretia;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

/** Creates {@link ObjectAnimator}s that move a point property along a {@link Path}. */
public class PathAnimations {

  /**
   * With a null TypeConverter, the points along the path are handed directly to the PointF
   * property.
   */
  static <T> ObjectAnimator create(T target, Property<T, PointF> property, Path path) {
    return ObjectAnimator.ofObject(target, property, null, path);
  }

  private PathAnimations() {}
}
