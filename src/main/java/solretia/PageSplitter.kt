/*
 * Serves as the string callback that splits input across a row of text fields. Entries before
 * fieldIndex are kept and the rest are replaced. The padded list always goes to onValuesChange
 * first. Only after that, if isRangeFilled reports the fields from rangeStart filled and the
 * alignment is not KEEP_FOCUS, is focus cleared and the joined text sent to onComplete.
 */
package solretia

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

class PageSplitter(
    private val xList: List<TextFieldValue>,
    private val fieldIndex: Int,
    private val chunkSize: Int,
    private val fieldCount: Int,
    private val onValuesChange: (List<TextFieldValue>) -> Unit,
    private val rangeStart: Int,
    private val active: PagerAlignment,
    private val prompts: FocusManager,
    private val onComplete: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(p1: String) {
        handleInput(p1)
    }

    // Spreads the input over the fields from fieldIndex on, one chunk per field,
    // and pads the remaining fields with empty values.
    fun handleInput(page: String) {
        val existingValues =
            UtilityHolder14.take(xList, fieldIndex)
        val newValues = StringUtils2.substring(page, fieldCount * chunkSize - fieldIndex * chunkSize)
            .chunked(chunkSize).map { TextFieldValue(text = it) }
        val updatedValues = existingValues + newValues

        // Padding brings the emitted list to fieldCount entries; for example, with 4 fields and 3
        // filled, one empty value is added.
        onValuesChange(updatedValues + MutableList<TextFieldValue>(fieldCount - updatedValues.size) {
            TextFieldValue()
        })

        if (isRangeFilled(updatedValues, rangeStart, fieldCount) && active !==
            PagerAlignment.KEEP_FOCUS
        ) {
            prompts.clearFocus()
            onComplete?.invoke(updatedValues.joinToString("") { it.text })
        }
    }
}
