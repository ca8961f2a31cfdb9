package solretia;

import androidx.core.widget.PopupWindowCompat;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Static facade: each public method forwards straight to PopupWindowCompat or PopupHelper and
 * adds no checks of its own.
 */
public final class PopupWindowUtils {
  private static final String TAG = "PopupWindowCompatApi21";
  private static Field cachedField;
  private static boolean fieldLookedUp;
  private static Method cachedSetter;
  private static Method cachedGetter;
  private static boolean setterLookedUp;
  private static boolean getterLookedUp;

  /**
   * Sets the window layout type of the given popup window.
   *
   * @param popupWindow The popup window.
   * @param layoutType  The layout type.
   */
  public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
    // popupWindow and layoutType are passed on unchecked; any validation happens in
    // PopupWindowCompat.
    PopupWindowCompat.setWindowLayoutType(popupWindow, layoutType);
  }

  /**
   * Returns the window layout type of the given popup window.
   *
   * @param popupWindow The popup window.
   */
  public static int getWindowLayoutType(PopupWindow popupWindow) {
    return PopupWindowCompat.getWindowLayoutType(popupWindow);
  }

  /**
   * Shows the popup window anchored to the given view, offset by the given amounts
   * and positioned by the given gravity.
   *
   * @param popupWindow The popup window.
   * @param anchor          the view on which to pin the popup window
   * @param xOff            A horizontal offset from <code>anchor</code> in pixels
   * @param yOff            A vertical offset from <code>anchor</code> in pixels
   * @param gravity         Control how the popup is positioned given the anchor view and
   *                        offset.
   */
  public static void showAsDropDown(PopupWindow popupWindow,
      View anchor, int xOff, int yOff, int gravity) {
    // All five arguments, gravity included, go unchanged to PopupHelper.showPopup.
    PopupHelper.showPopup(popupWindow, anchor, xOff, yOff, gravity);
  }

  /**
   * Sets whether the popup window may overlap its anchor view.
   *
   * @param popupWindow    The popup window.
   * @param enabled True to let the popup overlap the anchor
   */
  static public void setOverlapAnchor(PopupWindow popupWindow, boolean enabled) {
    PopupWindowCompat.setOverlapAnchor(popupWindow, enabled);
  }

  /**
   * Returns whether the popup window may overlap its anchor view.
   *
   * @param popupWindow The popup window.
   */
  static public boolean getOverlapAnchor(PopupWindow popupWindow) {
    return PopupWindowCompat.getOverlapAnchor(popupWindow);
  }

  /**
   * The private constructor blocks instantiation of this static-only class.
   */
  private PopupWindowUtils() {}
}
