/*
 * Handles a change to one field of a multi-field code input. It rebuilds the list with the new
 * value at fieldIndex, reports the list, and then either clears focus and emits the joined text or
 * moves focus to another field.
 */
package solretia

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

class CodeInputChangeHandler internal constructor(
    private val values: List<TextFieldValue>,
    private val onValuesChanged: (List<TextFieldValue>) -> Unit,
    private val fieldIndex: Int,
    private val rangeStart: Int,
    private val rangeEnd: Int,
    private val focusMode: PagerAlignment,
    private val focusManager: FocusManager,
    private val onTextChanged: ((String) -> Unit)?,
    private val focusRequesters: ArrayList<FocusRequester>,
    private val focusRequester: FocusRequester
) : LambdaBase<Unit>(2), ComposableFunction2<TextFieldValue, Boolean, Unit> {
    override fun invoke(value: TextFieldValue, focused: Boolean) {
        onValueChanged(value, focused)
    }

    fun onValueChanged(value: TextFieldValue, focused: Boolean) {
        // The list is copied, not changed in place. Only the entry at fieldIndex is replaced, so
        // for fieldIndex 2 of four fields, entries 0, 1 and 3 keep their old values.
        val updatedValues = values.mapIndexed { index, currentValue ->
            if (fieldIndex == index) value else currentValue
        }
        onValuesChanged.invoke(updatedValues)

        // values is the list captured when the handler was built, so this reads the field's text
        // from before the change.
        val oldValue = values[fieldIndex].text
        val newValue = value.text

        // A change that leaves the text the same, such as a cursor or selection move, still
        // reports the list but leaves focus alone.
        if (oldValue != newValue) {
            // All fields in the range are filled: drop focus and report the joined text
            if (isRangeFilled(updatedValues, rangeStart, rangeEnd) && focusMode != PagerAlignment.MANUAL) {
                focusManager.clearFocus()
                onTextChanged?.invoke(updatedValues.joinToString("") { TextValueExtractor(it) })
            } else {
                moveFocus(focused, focusRequesters, fieldIndex, focusRequester, focusManager)
            }
        }
    }
}
