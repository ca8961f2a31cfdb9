/*
 * Saves a text field value as its text alone. When restored, the cursor is placed at the end.
 */
package solretia

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueSaver : Saver<TextFieldValue, String> {
    companion object {
        const val VERSION = 0
    }

    override fun SaverScope.save(value: TextFieldValue): String {
        return value.text
    }

    /**
     * Selection is not kept. For example, restoring "abc" gives a collapsed range at 3.
     */
    override fun restore(value: String): TextFieldValue {
        return TextFieldValue(
            value,
            TextRange(value.length)
        )
    }
}
