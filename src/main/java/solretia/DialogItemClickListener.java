/*
 * Handles item clicks in a dialog's list by passing the controller's dialog interface and the
 * clicked position to the dialog's click callback, then closing the dialog unless it is
 * single-choice.
 */
package solretia;

import android.view.View;
import android.widget.AdapterView;

public class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final DialogParams dialog;
    final DialogController holder;

    DialogItemClickListener (DialogParams dialog, DialogController holder){
        this.dialog = dialog;
        this.holder = holder;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.onItemClickListener.onClick(holder.dialogInterface, position);
        // A single-choice list stays open so the user can change the selection; every other list
        // closes after the callback has run.
        if (!dialog.isSingleChoice){
            holder.dialogInterface.dismiss();
        }
    }
}
