/*
 * Registers TextWatcher objects on a TextView. One choice is a single adapter that takes all three
 * callbacks, each with a no-op default; the others are single-callback watchers. Each function
 * returns the watcher so it can later be removed.
 */
package solretia

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

fun TextView.addTextWatcher(
    beforeTextChanged: FourArgFunction<CharSequence?, Int, Int, Int, Unit> = { _, _, _, _ -> },
    onTextChanged: FourArgFunction<CharSequence?, Int, Int, Int, Unit> = { _, _, _, _ -> },
    afterTextChanged: (Editable?) -> Unit = {}
): TextWatcher {
    // TextWatcherAdapter takes the after-change callback first, ahead of the before-change and
    // on-change ones.
    return TextWatcherAdapter(afterTextChanged, beforeTextChanged, onTextChanged).also {
        addTextChangedListener(it)
    }
}

fun TextView.doOnTextChanged(
    action: FourArgFunction<in CharSequence, Int, Int, Int, Unit>
): TextWatcher = OnTextChangedWatcher(action).also {
    addTextChangedListener(it)
}

fun TextView.doBeforeTextChanged(
    action: FourArgFunction<in CharSequence, Int, Int, Int, Unit>
): TextWatcher = BeforeTextChangedWatcher(action).also {
    addTextChangedListener(it)
}

fun TextView.doAfterTextChanged(action: (Editable) -> Unit) : TextWatcher = AfterTextChangedWatcher(action).also {
    addTextChangedListener(it)
}
