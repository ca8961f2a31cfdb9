/*
 * Accessibility command that closes the drawer for the given view when that drawer is open and not
 * locked open.
 */
package solretia;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerCloseCommand implements AccessibilityViewCommand {
    final DrawerLayout drawerLayout;

    public DrawerCloseCommand(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Returning false reports the action as not performed, both when the drawer is already
        // closed and when it is locked open.
        if (drawerLayout.isDrawerOpen(view)) {
            if (drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                drawerLayout.closeDrawer(view);
                return true;
            }
        }
        return false;
    }
}
