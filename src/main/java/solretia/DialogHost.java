/*
 * Adapts a Dialog to ActivityHost: view lookup, the decor view and the context all come from the
 * dialog, while the superclass receives the dialog's owner activity.
 */
package solretia;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DialogHost
        extends ActivityHost {
    private final Dialog dialog;

    public DialogHost(Dialog dialog) {
        // The owner activity is read once, at construction.
        super(dialog.getOwnerActivity());
        this.dialog = dialog;
    }

    @Override
    public View findViewById(int n) {
        return this.dialog.findViewById(n);
    }

    @Override
    public ViewGroup getDecorView2() {
        return (ViewGroup) this.dialog.getWindow().getDecorView();
    }

    @Override
    public Context getContext() {
        return this.dialog.getContext();
    }
}
