/*
 * Presents a ViewPager to accessibility services as a horizontally scrollable set of pages. Events
 * and node info report the ViewPager class name and a scrollable flag from canScrollPages. Node
 * info offers the scroll actions each way the pager can move, and performAccessibilityAction turns
 * those actions into moves of one page from the current item.
 */
package solretia;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    final ViewPager pager;

    public ViewPagerAccessibilityDelegate(ViewPager viewPager) {
        super();
        this.pager = viewPager;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(ViewPager.class.getName());
        event.setScrollable(this.canScrollPages());
        // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED. For that event the range covers just the
        // current page; for example, item 2 of 5 gives count 5, from 2 and to 2.
        if(event.getEventType() == 4096 && this.pager.mAdapter != null) {
            event.setItemCount(this.pager.mAdapter.getCount());
            event.setFromIndex(this.pager.mCurItem);
            event.setToIndex(this.pager.mCurItem);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(ViewPager.class.getName());
        info.setScrollable(this.canScrollPages());
        if(this.pager.canScrollHorizontally(1)) {
            // 4096 and 8192 are the scroll-forward and scroll-backward node actions, and each is
            // offered only when the pager can move that way.
            info.addAction(4096);
        }

        if(this.pager.canScrollHorizontally(-1)) {
            info.addAction(8192);
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle args) {
        // Actions the base delegate handles win; only unhandled scroll actions reach the
        // page-stepping switch below.
        if(super.performAccessibilityAction(view, action, args)) {
            return true;
        }

        switch(action) {
            case 4096: {
                if(this.pager.canScrollHorizontally(1)) {
                    this.pager.setCurrentItem(this.pager.mCurItem + 1);
                    return true;
                }

                return false;
            }
            case 8192: {
                if(this.pager.canScrollHorizontally(-1)) {
                    this.pager.setCurrentItem(this.pager.mCurItem - 1);
                    return true;
                }

                return false;
            }
        }

        return false;
    }

    private boolean canScrollPages() {
        // Scrollable only with an adapter holding two or more pages; no adapter or a single page
        // gives false.
        return this.pager.mAdapter == null || this.pager.mAdapter.getCount() <= 1 ? false : true;
    }
}
