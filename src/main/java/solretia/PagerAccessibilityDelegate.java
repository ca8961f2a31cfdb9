/*
 * Base accessibility hook set for a ViewPager2 in which every method has a fixed default, so
 * subclasses override only the hooks they need. Void callbacks do nothing. performAction,
 * isScrollable, isAccessibilityEnabled and isPageFocusable return false.
 * performAccessibilityAction, canScrollTo, getRoleDescription and getDescription throw
 * IllegalStateException, so a subclass that can receive those calls must override them.
 */
package solretia;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerAccessibilityDelegate {
    /**
     * Never read in this class; it is stored only for subclasses.
     */
    final ViewPager2 pager;

    PagerAccessibilityDelegate(ViewPager2 pager) {
        this.pager = pager;
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    public void onInitializeNodeInfo(AccessibilityNodeInfo info) {
    }

    public void onInitializeNodeInfoCompat(AccessibilityNodeInfoCompat info) {
    }

    public void onAttach(RecyclerDelegate listener, RecyclerView recyclerView) {
    }

    public void onAdapterAttached(ViewHolderAdapter<?> newAdapter) {
    }

    public boolean performAction(int action, Bundle arguments) {
        return false;
    }

    public void onAdapterDetached(ViewHolderAdapter<?> oldAdapter) {
    }

    /**
     * Unlike performAction above, which quietly returns false, this throws.
     */
    public boolean performAccessibilityAction(int action, Bundle bundle) {
        throw new IllegalStateException("Not implemented.");
    }

    public boolean isScrollable() {
        return false;
    }

    public boolean isAccessibilityEnabled() {
        return false;
    }

    public void onStateChanged() {
    }

    public void onSetup() {
    }

    public void onTeardown() {
    }

    public void onUpdate() {
    }

    public void onRefresh() {
    }

    public boolean canScrollTo(int targetPosition) {
        throw new IllegalStateException("Not implemented.");
    }

    public boolean isPageFocusable(int index) {
        return false;
    }

    public CharSequence getRoleDescription() {
        throw new IllegalStateException("Not implemented.");
    }

    public String getDescription() {
        throw new IllegalStateException("Not implemented.");
    }
}
