/*
 * Runs a queued menu-item action. It first shuts an open submenu level, then sends the item to the
 * menu model's performAction with flag 4.
 */
package solretia;

import android.view.MenuItem;

public class MenuItemRunnable implements Runnable {
    final MenuModel callback;
    final MenuItem item;
    final MenuLevel submenu;
    final MenuHoverHandler owner;

    MenuItemRunnable(MenuHoverHandler owner, MenuLevel submenu, MenuItem item, MenuModel callback) {
        super();
        this.owner = owner;
        this.submenu = submenu;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        if(this.submenu != null) {
            // closeImmediately is raised only for the duration of close(false) and lowered right
            // after, so it does not carry over to later closes.
            this.owner.popup.closeImmediately = true;
            this.submenu.menu.close(false);
            this.owner.popup.closeImmediately = false;
        }

        // The action fires only for an item that is enabled and has a submenu.
        if(this.item.isEnabled() && this.item.hasSubMenu()) {
            this.callback.performAction(this.item, 4);
        }
    }
}
