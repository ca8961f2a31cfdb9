package solretia;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class InputConnectionHelper {

    public boolean handleDelete(final InputConnection inputConnection, final Editable editable, final int selectionStart,
                                final int selectionEnd, final boolean doBackspace) {
        return ConnectionHelper.handleDelete(inputConnection, editable, selectionStart, selectionEnd, doBackspace);
    }

    /**
     * When ConnectionHelper.isSupported() is false, editorInfo is left untouched and getInstance()
     * is never called.
     */
    public void configureEditor(final EditorInfo editorInfo) {
        if (ConnectionHelper.isSupported()) {
            ConnectionHelper.getInstance().configure(editorInfo);
        }
    }
}
