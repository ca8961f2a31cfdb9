/*
 * Toolbar menu click handler that forwards every clicked item to owner.f.onMenuItemSelected, with
 * 0 as the first argument, and returns its result.
 */
package solretia;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    final exi owner;

    MenuClickListener(exi actionBar) {
        this.owner = actionBar;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        return this.owner.f.onMenuItemSelected(0, item);
    }
}
