/*
 * Thin wrapper over EmojiCompat for an editor's input connection. Deletion requests go to
 * EmojiCompat and its result is returned. Editor info is updated only once EmojiCompat has been
 * configured.
 */
package solretia;

import androidx.emoji2.text.EmojiCompat;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class InputConnectionHelper {

    /**
     * Forwards all five arguments unchanged, so the selection bounds and backspace flag must
     * already describe the deletion being handled.
     */
    public boolean handleDelete(final InputConnection inputConnection, final Editable editable, final int selectionStart,
                                final int selectionEnd, final boolean doBackspace) {
        return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, selectionStart, selectionEnd, doBackspace);
    }

    /**
     * When EmojiCompat.isConfigured() is false, editorInfo is left untouched and get()
     * is never called.
     */
    public void configureEditor(final EditorInfo editorInfo) {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }
}
