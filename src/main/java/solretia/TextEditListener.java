/*
 * Callback interface that is handed the Editable whose text was edited.
 */
package solretia;

import android.text.Editable;

public interface TextEditListener {
    void onTextEdited(Editable text);
}
