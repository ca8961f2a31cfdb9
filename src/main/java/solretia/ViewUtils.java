/*
 * Static entry point for view layout, matrix, visibility and transition-alpha operations whose
 * implementation depends on the platform level. Each such method forwards its arguments unchanged
 * to IMPL, so callers never choose an implementation themselves. It also exposes Property
 * instances named translationAlpha and clipBounds. The two factory methods at the end build their
 * wrappers directly instead of going through IMPL.
 */
package solretia;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class ViewUtils {
  @SuppressWarnings("unused")
  private static final String TAG = "ViewUtils";

  /**
   * Chosen once at class load from the running SDK level: API 29 and above use ModernViewImpl,
   * older levels use TransitionViewUtilsImpl. Every forwarding method below goes through this single
   * instance.
   */
  private static final ViewUtilsImpl IMPL;

  static {
    // Runs once during class initialization, so IMPL stays fixed for the life of the process and
    // the field can be final.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      IMPL = new ModernViewImpl();
    } else {
      IMPL = new TransitionViewUtilsImpl();
    }
  }

  private ViewUtils() {
  }


  /**
   * Float-valued Property on View named translationAlpha; how it reads and writes is defined in
   * TransitionAlphaProperty.
   */
  static final Property<View, Float> TRANSLATION_ALPHA = new TransitionAlphaProperty(
    Float.class, "translationAlpha");

  /**
   * Rect-valued Property on View named clipBounds, backed by ClipBoundsProperty.
   */
  static final Property<View, Rect> CLIP_BOUNDS = new ClipBoundsProperty(
    Rect.class, "clipBounds");

  public static void setLeftTopRightBottom(
    View v, int left, int top, int right, int bottom) {
    IMPL.setLeftTopRightBottom(v, left, top, right, bottom);
  }

  public static void transformMatrixToGlobal(View v, Matrix matrix) {
    IMPL.transformMatrixToGlobal(v, matrix);
  }

  public static void transformMatrixToLocal(View v, Matrix matrix) {
    IMPL.transformMatrixToLocal(v, matrix);
  }

  static void setAnimationMatrix(View v, Matrix matrix) {
    IMPL.setAnimationMatrix(v, matrix);
  }

  public static void setTransitionVisibility(View v, int visibility) {
    IMPL.setTransitionVisibility(v, visibility);
  }

  static void clearNonTransitionAlpha(View v) {
    IMPL.clearNonTransitionAlpha(v);
  }

  static void saveNonTransitionAlpha(View v) {
    IMPL.saveNonTransitionAlpha(v);
  }

  static float getTransitionAlpha(View v) {
    return IMPL.getTransitionAlpha(v);
  }

  static void setTransitionAlpha(View v, float alpha) {
    IMPL.setTransitionAlpha(v, alpha);
  }

  /**
   * Not routed through IMPL, so a new WindowToken wrapping v is returned on every API level.
   */
  static Tagged createGhostView(View v) {
    return new WindowToken(v);
  }

  /**
   * Likewise bypasses IMPL and returns a fresh ViewOverlayDelegate for v on each call.
   */
  static OverlayTarget createViewOverlay(View v) {
    return new ViewOverlayDelegate(v);
  }
}
