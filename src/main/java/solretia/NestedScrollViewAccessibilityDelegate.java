/*
 * Gives a NestedScrollView page-at-a-time accessibility scrolling and presents it to accessibility
 * services as a plain ScrollView. performAccessibilityAction first lets the base delegate try the
 * action, then scrolls by one viewport minus vertical padding, clamped to 0 and the scroll range.
 * Node info advertises only the directions that can still move, and events report the current
 * offsets and range. Every method casts the host to NestedScrollView, so the delegate must be
 * attached to one.
 */
package solretia;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;
import androidx.core.widget.NestedScrollView;

public class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // A true result from the base delegate wins, and no scrolling is done here.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        NestedScrollView nsvHost = (NestedScrollView) host;
        // A disabled view handles no scroll action.
        if (!nsvHost.isEnabled()) {
            return false;
        }
        int viewportHeight = nsvHost.getHeight();

        Rect viewportRect = new Rect();
        // The visible height is used only when the view has no transform, so a partly clipped view
        // pages by what is on screen. For example, with a height of 1000, a visible height of 600
        // and padding of 20 top and 30 bottom, a page is 550.
        if (nsvHost.getMatrix().isIdentity() && nsvHost.getGlobalVisibleRect(viewportRect)) {
            viewportHeight = viewportRect.height();
        }

        int targetScrollY;
        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD:
            case android.R.id.accessibilityActionScrollDown:
                int pageDown = viewportHeight - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
                // Clamps to the scroll range. With a page of 550, scrollY 0 and a range of 400,
                // the target is min(550, 400) = 400.
                targetScrollY = Math.min(
                        nsvHost.getScrollY() + pageDown, nsvHost.getScrollRange());
                // Already at the end, the action returns false so it is reported as not handled.
                if (targetScrollY != nsvHost.getScrollY()) {
                    nsvHost.smoothScrollTo(0, targetScrollY, true);
                    return true;
                }
                break;
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD:
            case android.R.id.accessibilityActionScrollUp:
                int pageUp = viewportHeight - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop();
                // Clamps at the top. With scrollY 300 and a page of 550, the target is max(-250,
                // 0) = 0.
                targetScrollY = Math.max(nsvHost.getScrollY() - pageUp, 0);
                if (targetScrollY != nsvHost.getScrollY()) {
                    nsvHost.smoothScrollTo(0, targetScrollY, true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        NestedScrollView nsvHost = (NestedScrollView) host;
        // Reported as ScrollView so accessibility services treat it as a standard scrolling
        // container.
        info.setClassName(ScrollView.class.getName());
        if (nsvHost.isEnabled()) {
            int scrollRange = nsvHost.getScrollRange();
            // A range of 0 means the content fits, so the node is neither marked scrollable nor
            // given any scroll action.
            if (scrollRange > 0) {
                info.setScrollable(true);
                // Backward and up are offered only when not at the top, and forward and down only
                // when below the range.
                if (nsvHost.getScrollY() > 0) {
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_UP);
                }
                if (nsvHost.getScrollY() < scrollRange) {
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView nsvHost = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        final boolean scrollable = nsvHost.getScrollRange() > 0;
        event.setScrollable(scrollable);
        event.setScrollX(nsvHost.getScrollX());
        event.setScrollY(nsvHost.getScrollY());
        // The current horizontal offset also serves as its maximum, while the vertical maximum is
        // the scroll range.
        AccessibilityRecordCompat.setMaxScrollX(event, nsvHost.getScrollX());
        AccessibilityRecordCompat.setMaxScrollY(event, nsvHost.getScrollRange());
    }
}
