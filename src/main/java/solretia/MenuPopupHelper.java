/*
 * Wraps a menu popup for a menu and an anchor view, creating the actual popup view lazily on first
 * use. The popup is a TabletMenuPopup when the shorter display side reaches a dimension resource,
 * otherwise a ViewHost. Either way it gets the stored menu, anchor, callback, icon flag and
 * gravity, then is shown either at its default place or at explicit offsets. When the popup is
 * dismissed, onDismiss drops the reference, so the next show builds a new one, and forwards to the
 * caller's listener.
 */
package solretia;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

public class MenuPopupHelper implements EventListener4 {
    /**
     * A square touch-target size in dp, converted to pixels with the display density when offsets
     * are used.
     */
    private static final int TOUCH_TARGET_DP = 48;
    private MenuPopupView popup;
    private final MenuBuilder menu;
    private final boolean overflowOnly;
    private MenuPresenterCallback callback;
    private final Context context;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private PopupWindow.OnDismissListener dismissListener;
    private View anchorView;
    private boolean forceShowIcon;
    /**
     * Start-relative gravity, resolved against the anchor's layout direction only when showing at
     * offsets.
     */
    private int gravity = GravityCompat.START;

    /**
     * Handed to every popup this helper creates, so dismissals route back to this helper rather
     * than straight to the caller's listener.
     */
    private final PopupWindow.OnDismissListener internalDismissListener =
            new PopupDismissListener(this);

    public MenuPopupHelper(Context context, MenuBuilder menu) {
        this(context, menu, null, false, StyleAttrs.defaultPopupStyle, 0);
    }

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView) {
        this(context, menu, anchorView, false, StyleAttrs.defaultPopupStyle, 0);
    }

    public MenuPopupHelper(
            Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    public MenuPopupHelper(
            Context context,
            MenuBuilder menu,
            View anchorView,
            boolean overflowOnly,
            int popupStyleAttr,
            int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setAnchorView(View anchor) {
        anchorView = anchor;
    }

    /**
     * Reaches an existing popup at once. setAnchorView and setGravity, by contrast, only update
     * the stored fields used when the next popup is created or shown.
     */
    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
        if (popup != null) {
            popup.setForceShowIcon(forceShowIcon);
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Shows the popup, or throws IllegalStateException when no anchor is set.
     */
    public void show() {
        if (!tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    public void showAt(int x, int y) {
        if (!tryShowAt(x, y)) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    public MenuPopupView getPopup() {
        if (popup == null) {
            popup = createPopup();
        }
        return popup;
    }

    /**
     * Returns true without reshowing when a popup is already visible. Returns false only when no
     * anchor is set.
     */
    public boolean tryShow() {
        if (isShowing()) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }
        showPopup(0, 0, false, false);
        return true;
    }

    /**
     * Like tryShow, but places the popup at x/y with touch bounds and shows the title.
     */
    public boolean tryShowAt(int x, int y) {
        if (isShowing()) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }
        showPopup(x, y, true, true);
        return true;
    }

    /**
     * The created popup is kept by getPopup until onDismiss clears it.
     */
    private MenuPopupView createPopup() {
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        Point smallestDisplaySize = new Point();
        DisplayHelper.getSize(display, smallestDisplaySize);
        int minimumTabletWidthDp =
                context.getResources().getDimensionPixelSize(DimenIds.minimumTabletWidth);

        // Compares pixels with pixels: getDimensionPixelSize returns pixels despite the variable
        // name. For example, with a 1080x2340 display and a resource of 1800 px, the minimum of
        // 1080 is below the threshold, so a ViewHost is built.
        boolean isTablet = Math.min(smallestDisplaySize.x, smallestDisplaySize.y)
                >= minimumTabletWidthDp;

        MenuPopupView popup;

        if (isTablet) {
            popup =
                    new TabletMenuPopup(
                            context,
                            anchorView,
                            popupStyleAttr,
                            popupStyleRes,
                            overflowOnly);
        } else {
            popup =
                    new ViewHost(
                            context,
                            menu,
                            anchorView,
                            popupStyleAttr,
                            popupStyleRes,
                            overflowOnly);
        }

        // setMenu is called for both kinds of popup; the TabletMenuPopup constructor does not take
        // the menu.
        popup.setMenu(menu);

        popup.setOnDismissListener(internalDismissListener);

        popup.setAnchorView(anchorView);

        popup.setCallback(callback);

        popup.setForceShowIcon(forceShowIcon);

        popup.setGravity(gravity);

        return popup;
    }

    /**
     * showTitle is false for tryShow and true for tryShowAt, so the title appears only when
     * showing at explicit offsets.
     */
    private void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        MenuPopupView popup = getPopup();

        popup.setShowTitle(showTitle);
        if (useOffsets) {
            int hgrappItemHorizontalGravity =
                    GravityCompat.getAbsoluteGravity(
                            gravity, ViewCompat.getLayoutDirection(anchorView))
                            & Gravity.HORIZONTAL_GRAVITY_MASK;
            // With RIGHT gravity, x is reduced by the anchor width. For example, x 300 with a 200
            // px wide anchor becomes 100.
            if (hgrappItemHorizontalGravity == Gravity.RIGHT) {
                xOffset -= anchorView.getWidth();
            }

            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);

            // At density 3.0, 48 dp is 144 px and dpR is 72, so with offsets 100,50 the bounds are
            // 28,-22 to 172,122.
            float touchTargetPixels = TOUCH_TARGET_DP * context.getResources().getDisplayMetrics().density;
            int dpR = (int) (touchTargetPixels / 2);
            Rect touchBounds =
                    new Rect(
                            xOffset - dpR,
                            yOffset - dpR,
                            xOffset + dpR,
                            yOffset + dpR);
            popup.setTouchBounds(touchBounds);
        }

        popup.show();
    }

    @Override
    public void onFinish() {
        if (isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Clearing popup first means isShowing is false and getPopup makes a fresh popup by the time
     * the caller's listener runs.
     */
    public void onDismiss() {
        popup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /**
     * The callback is stored for future popups and pushed to any current one, so a change made
     * while the popup is open takes effect immediately.
     */
    @Override
    public void onEvent(MenuPresenterCallback cb) {
        callback = cb;
        if (popup != null) {
            popup.setCallback(cb);
        }
    }

    /**
     * Creates the popup if none exists yet, without showing it.
     */
    public ListView getListView2() {
        return getPopup().getListView();
    }
}
