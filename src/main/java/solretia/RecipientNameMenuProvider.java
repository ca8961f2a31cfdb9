package solretia;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

/**
 * The actions of the recipient name screen while it edits a saved recipient: save the entered
 * name, or delete the recipient.
 */
public class RecipientNameMenuProvider implements MenuProvider {
    static final int SAVE = 1;
    static final int DELETE = 2;

    private final RecipientNameFragment fragment;

    RecipientNameMenuProvider(final RecipientNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(@NonNull final Menu menu, @NonNull final MenuInflater menuInflater) {
        menu.add(Menu.NONE, SAVE, Menu.NONE, R.string.recipientNameSave)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, DELETE, Menu.NONE, R.string.recipientNameDelete);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull final MenuItem menuItem) {
        if (menuItem.getItemId() == SAVE) {
            fragment.onNextClicked();
            return true;
        }
        if (menuItem.getItemId() == DELETE) {
            fragment.showLeaveDialog();
            return true;
        }
        return false;
    }
}
