/*
 * An action mode whose title, subtitle, custom view and title-optional flag live in the owner's
 * contextView. Menu events from its MenuBuilder are passed on to an ActionModeCallback. The
 * owner's actionMode field marks the active mode, and finish and refreshMenu do nothing unless it
 * points to this instance. finish either calls onDestroyActionMode at once or parks this mode and
 * its callback in the owner's deferred fields. It then clears the callback, after which menu
 * events are ignored.
 */
package solretia;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Action mode whose title, subtitle and custom view are shown in the owner's context view.
 */
public class ToolbarActionMode extends ActionMode2
        implements MenuPresenterCallback2 {
    /**
     * Package-visible. This class reads and writes owner's actionMode, deferred-destroy,
     * contextView and overlayLayout fields directly.
     */
    final AnimationHost owner;
    private final Context context;
    /**
     * Not final: finish sets it to null, after which onMenuItemSelected and showSubMenu return
     * false and onMenuModeChange does nothing.
     */
    private ActionModeCallback callback;
    private final MenuBuilder menu;
    /**
     * Null until setCustomView is called. Because the reference is weak, getCustomView can return
     * null once the view is no longer strongly held.
     */
    private WeakReference<View> customViewRef;

    public ToolbarActionMode(
            AnimationHost owner,
            Context context,
            ActionModeCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.menu = new MenuBuilder(context).setDefaultShowAsAction(1);
        // Registers this instance so that item selection and menu-mode changes on the menu come
        // back to onMenuItemSelected and onMenuModeChange.
        this.menu.setCallback(this);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new ModeMenuInflater(context);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public void finish() {
        if (owner.actionMode != this) {
            // Not the active action mode - no-op.
            return;
        }

        // When shouldShow returns false, destruction is deferred: the owner gets this mode and its
        // callback, and onDestroyActionMode is not called here.
        if (!AnimationHost.shouldShow(
                owner.hiddenByApp, owner.hiddenBySystem, false)) {
            // Hand the callback to the owner instead of destroying it now.
            owner.deferredDestroyMode = this;
            owner.deferredDestroyCallback = callback;
        } else {
            callback.onDestroyActionMode(this);
        }
        // Cleared on both paths, so a deferred destroy keeps only the owner's copy of the
        // callback.
        callback = null;

        owner.animateToMode(false);
        owner.contextView.closeMode();
        owner.overlayLayout.setHideOnContentScrollEnabled(owner.hideOnContentScroll);
        // Cleared last. Once it is null, later finish or refreshMenu calls on this instance return
        // early.
        owner.actionMode = null;
    }

    @Override
    public void refreshMenu() {
        if (owner.actionMode != this) {
            // Not the active action mode - no-op.
            return;
        }

        // Change notifications are paused while the callback edits the menu, and finally restarts
        // them even if onPrepareActionMode throws.
        menu.stopDispatchingItemsChanged();
        try {
            callback.onPrepareActionMode(this, menu);
        } finally {
            menu.startDispatchingItemsChanged();
        }
    }

    /**
     * Calls onCreateActionMode rather than onPrepareActionMode, with the same pause-and-resume of
     * notifications. It does not check for the active mode, and it needs a non-null callback, so
     * it must run before finish.
     */
    public boolean prepareMenu() {
        menu.stopDispatchingItemsChanged();
        try {
            return callback.onCreateActionMode(this, menu);
        } finally {
            menu.startDispatchingItemsChanged();
        }
    }

    @Override
    public void setCustomView(View view) {
        owner.contextView.setCustomView(view);
        customViewRef = new WeakReference<View>(view);
    }

    @Override
    public void setSubtitle(CharSequence sequence) {
        owner.contextView.setSubtitle(sequence);
    }

    @Override
    public void setTitle(CharSequence sequence) {
        owner.contextView.setTitle(sequence);
    }

    @Override
    public void setTitleResource(int resId) {
        // Resolves the string through the owner's context, not the context passed to this
        // constructor.
        setTitle(owner.context.getResources().getString(resId));
    }

    @Override
    public void setSubtitleResource(int resId) {
        setSubtitle(owner.context.getResources().getString(resId));
    }

    @Override
    public CharSequence getTitle() {
        return owner.contextView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return owner.contextView.getSubtitle();
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Updates both the base class and the context view, but isTitleOptional reads only the
        // context view.
        super.setTitleOptional(titleOptional);
        owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return owner.contextView.isTitleOptional();
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback != null &&
                callback.onActionItemClicked(this, item);
    }

    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    /**
     * A submenu with no visible items still counts as handled (true) but shows no popup. The popup
     * uses the owner's themed context.
     */
    public boolean showSubMenu(SubMenuBuilder subMenu) {
        if (callback == null) {
            return false;
        }

        if (!subMenu.hasVisibleItems()) {
            return true;
        }

        new MenuPopupHelper(owner.getThemedContext(), subMenu).show();
        return true;
    }

    public void onSubMenuDismissed(SubMenuBuilder menu) {
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        if (callback == null) {
            return;
        }

        // refreshMenu returns early if this mode is no longer active, but the overflow menu is
        // still shown afterwards.
        refreshMenu();
        owner.contextView.showOverflowMenu();
    }
}
