/*
 * Replaces the text field's value with an empty one and then signals completion, whether called
 * directly or as a function.
 */
package solretia

import androidx.compose.ui.text.input.TextFieldValue

// Clear whole text action
class ClearTextAction2 internal constructor(
    private val onTextChanged: (TextFieldValue) -> Unit,
    private val onDone: () -> Unit
) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() { clearText() }
    fun clearText() {
        val empty = TextFieldValue("")
        // The empty value is passed on before onDone is called.
        onTextChanged.invoke(empty)
        onDone.invoke()
    }
}
