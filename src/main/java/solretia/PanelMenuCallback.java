/*
 * Passes panel menu close and sub-menu open events from a menu presenter on to the owner's toolbar
 * and window callback, tagging both with the same panel id, 108.
 */
package solretia;

/** Callback for the panel menu. */
public final class PanelMenuCallback implements MenuPresenterCallback {
    final PanelOwner owner;
    private boolean dismissing;

    PanelMenuCallback(PanelOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onCloseMenu(PanelMenu menu, boolean allMenusAreClosing) {
        // The dismissing flag makes nested calls return early while popups are being dismissed, so
        // onPanelClosed is sent once per outer close.
        if (dismissing) {
            return;
        }
        dismissing = true;
        owner.toolbar.dismissPopupMenus();
        owner.windowCallback.onPanelClosed(108, menu);
        dismissing = false;
    }

    @Override
    public boolean onOpenSubMenu(PanelMenu menu) {
        owner.windowCallback.onMenuOpened(108, menu);
        return true;
    }
}
