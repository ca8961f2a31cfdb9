/*
 * Callback pair that receives a MenuBuilder when its mode changes or when one of its items is
 * selected.
 */
package solretia;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback2 
{
    void onMenuModeChange(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
