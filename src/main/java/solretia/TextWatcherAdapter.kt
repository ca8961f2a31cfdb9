/*
 * Adapts three lambdas to TextWatcher, passing each callback's arguments to its lambda unchanged.
 */
package solretia

import android.text.Editable
import android.text.TextWatcher

internal class TextWatcherAdapter(
    private val onAfterChanged: (Editable?) -> Unit,
    private val onBeforeChanged: (CharSequence?, Int, Int, Int) -> Unit,
    private val onTextChangedCallback: (CharSequence?, Int, Int, Int) -> Unit
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        onAfterChanged(s)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        onBeforeChanged(text, start, count, after)
    }

    /**
     * Here the third argument is before and the fourth is count, unlike beforeTextChanged, where
     * count comes before after.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedCallback(text, start, before, count)
    }
}
