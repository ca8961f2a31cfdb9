/*
 * Declares the four callbacks that an ActionMode client implements: creating, preparing and
 * destroying the mode, and handling clicks on its menu items.
 */
package solretia;

import android.view.Menu;
import androidx.appcompat.view.ActionMode;
import android.view.MenuItem;

public interface ActionModeCallback {
    void onDestroyActionMode(ActionMode mode);

    boolean onCreateActionMode(ActionMode mode, Menu menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);
}
