/*
 * On a menu mode change, reports the panel closed if the toolbar's overflow menu is showing.
 * Otherwise it asks the window callback to prepare the panel, and reports the panel opened only if
 * preparation returns true.
 */
package solretia;

import android.view.MenuItem;

public final class MenuModeForwarder implements MenuPresenterCallback2 {
    final MenuHost owner;

    MenuModeForwarder(MenuHost owner) {
        this.owner = owner;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        if (this.owner.decorToolbar.isOverflowMenuShowing()) {
            this.owner.windowCallback.onPanelClosed(108, menu);
        } else if (this.owner.windowCallback.onPreparePanel(0, null, menu)) {
            this.owner.windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder subMenu, MenuItem item) {
        // Always returns false, so no item selection is reported as handled here.
        return false;
    }
}
