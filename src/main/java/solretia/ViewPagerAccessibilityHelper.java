/*
 * Gives a ViewPager2 its accessibility behaviour: page actions, collection info and scroll actions
 * that move one page. onAttach must run first, because it creates the adapter observer that
 * onAdapterAttached registers. Every lifecycle hook calls updateAccessibilityActions, which clears
 * the page actions and rebuilds them from the item count, current item, orientation and layout
 * direction. Node info and performAccessibilityAction handle the scroll forward and backward
 * actions and map them to the next or previous page.
 */
package solretia;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerAccessibilityHelper extends PagerAccessibilityDelegate {
    /**
     * Created in onAttach, then registered on adapters as they attach and unregistered as they
     * detach.
     */
    private AdapterChangeObserver pageCallback;

    final ViewPager2 viewPager;

    /**
     * Commands bound to whichever page action means next or previous for the current orientation
     * and direction.
     */
    private final AccessibilityViewCommand nextPageCommand = new PageForwardCommand(this);

    private final AccessibilityViewCommand previousPageCommand = new PageBackwardCommand(this);

    public ViewPagerAccessibilityHelper(ViewPager2 viewPager2) {
        super(viewPager2);
        this.viewPager = viewPager2;
    }

    @Override
    public void onAttach(RecyclerDelegate pagerSnapHelper, RecyclerView snapHelperTarget) {
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO for the inner RecyclerView. The pager is raised from
        // auto (0) to yes (1) only when it is still auto, so an explicit setting is kept.
        ViewCompat.setImportantForAccessibility(snapHelperTarget, 2);
        this.pageCallback = new PagerAdapterObserver(this);
        if (ViewCompat.getImportantForAccessibility(this.viewPager) == 0) {
            ViewCompat.setImportantForAccessibility(this.viewPager, 1);
        }
    }

    @Override
    public String getDescription() {
        // Reports the legacy ViewPager class name. isAccessibilityEnabled always returns true
        // here, so this class never reaches the exception.
        if (isAccessibilityEnabled()) {
            return "androidx.viewpager.widget.ViewPager";
        }
        throw new IllegalStateException();
    }

    @Override
    public void onStateChanged() {
        updateAccessibilityActions();
    }

    @Override
    public void onAdapterAttached(ViewHolderAdapter<?> newAdapter) {
        // Rebuilds the actions, then listens to the new adapter for data changes.
        updateAccessibilityActions();
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(this.pageCallback);
        }
    }

    @Override
    public void onAdapterDetached(ViewHolderAdapter<?> oldAdapter) {
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.pageCallback);
        }
    }

    @Override
    public void onSetup() {
        updateAccessibilityActions();
    }

    @Override
    public void onRefresh() {
        updateAccessibilityActions();
    }

    @Override
    public void onUpdate() {
        updateAccessibilityActions();
    }

    @Override
    public void onTeardown() {
        updateAccessibilityActions();
    }

    @Override
    public void onInitializeNodeInfo(AccessibilityNodeInfo info) {
        addCollectionInfo(info);
        addScrollActions(info);
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (performAction(action, arguments)) {
            // 8192 is ACTION_SCROLL_BACKWARD and moves to the previous page; 4096 is
            // ACTION_SCROLL_FORWARD and moves to the next. Any other action throws.
            scrollToPage(action == 8192 ? this.viewPager.getCurrentItem() - 1 : this.viewPager.getCurrentItem() + 1);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Reports events as coming from the pager itself, with the legacy class name.
        event.setSource(this.viewPager);
        event.setClassName(getDescription());
    }

    /**
     * Smooth-scrolls to newPage, and does nothing while user input is disabled, when no page
     * actions are offered either.
     */
    void scrollToPage(int newPage) {
        if (this.viewPager.isUserInputEnabled()) {
            this.viewPager.setCurrentItemInternal(newPage, true);
        }
    }

    void updateAccessibilityActions() {
        ViewPager2 viewPager2 = this.viewPager;
        int i2 = android.R.id.accessibilityActionPageLeft;
        // All four page actions are removed first, so stale ones do not remain after the page,
        // item count or orientation changes.
        ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageLeft);
        ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageRight);
        ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageUp);
        ViewCompat.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageDown);
        // No adapter, no items or disabled user input leave the pager with no page actions.
        if (this.viewPager.getAdapter() == null) {
            return;
        }
        int itemCount = this.viewPager.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (this.viewPager.isUserInputEnabled()) {
            // Orientation 0 is horizontal.
            if (this.viewPager.getOrientation() == 0) {
                boolean isRtl = this.viewPager.isRtl();
                // In left-to-right layout, next is PageRight and previous is PageLeft;
                // right-to-left swaps them. With 5 items, item 0 offers only next, item 4 only
                // previous and item 2 both.
                int actionLeft = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                if (isRtl) {
                    i2 = android.R.id.accessibilityActionPageRight;
                }
                ViewPager2 viewPager22 = this.viewPager;
                if (viewPager22.mCurrentItem < itemCount - 1) {
                    ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionLeft, null), null, this.nextPageCommand);
                }
                ViewPager2 viewPager23 = this.viewPager;
                if (viewPager23.mCurrentItem > 0) {
                    ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(i2, null), null, this.previousPageCommand);
                    return;
                }
                return;
            }
            // In a vertical pager, PageDown moves to the next page and PageUp to the previous one.
            ViewPager2 viewPager24 = this.viewPager;
            if (viewPager24.mCurrentItem < itemCount - 1) {
                ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), null, this.nextPageCommand);
            }
            ViewPager2 viewPager25 = this.viewPager;
            if (viewPager25.mCurrentItem > 0) {
                ViewCompat.replaceAccessibilityAction(viewPager2, new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), null, this.previousPageCommand);
            }
        }
    }

    /**
     * Vertical pagers report the page count as rows and horizontal ones as columns. For example, 3
     * horizontal pages give 0 rows, 3 columns, not hierarchical and no selection.
     */
    private void addCollectionInfo(AccessibilityNodeInfo info) {
        int itemCount = 0;
        int count = 0;
        if (this.viewPager.getAdapter() != null) {
            if (this.viewPager.getOrientation() == 1) {
                itemCount = this.viewPager.getAdapter().getItemCount();
            } else {
                count = this.viewPager.getAdapter().getItemCount();
            }
        }
        AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(itemCount, count, false, 0));
    }

    private void addScrollActions(AccessibilityNodeInfo info) {
        int itemCount;
        ViewHolderAdapter<?> adapter = this.viewPager.getAdapter();
        // Backward is offered only past the first page and forward only before the last. The node
        // is scrollable whenever pages exist and user input is enabled.
        if (adapter != null && (itemCount = adapter.getItemCount()) != 0 && this.viewPager.isUserInputEnabled()) {
            ViewPager2 viewPager2 = this.viewPager;
            if (viewPager2.mCurrentItem > 0) {
                info.addAction(8192);
            }
            ViewPager2 viewPager22 = this.viewPager;
            if (viewPager22.mCurrentItem < itemCount - 1) {
                info.addAction(4096);
            }
            info.setScrollable(true);
        }
    }

    @Override
    public boolean performAction(int action, Bundle arguments) {
        // Accepts only the two scroll actions that performAccessibilityAction maps to page moves.
        return action == 8192 || action == 4096;
    }

    @Override
    public boolean isAccessibilityEnabled() {
        return true;
    }
}
