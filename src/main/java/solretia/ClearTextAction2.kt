package solretia

import androidx.compose.ui.text.input.TextFieldValue

// Clear whole text action
class ClearTextAction2 internal constructor(
    private val onTextChanged: UnaryFunction<in TextFieldValue, Unit>,
    private val onDone: ResultSupplier<Unit>
) : LambdaBase<Unit>(0), ResultSupplier<Unit> {
    override fun invoke() { clearText() }
    fun clearText() {
        // An empty TextFieldValue also puts the cursor at zero, dropping any earlier selection.
        val empty = TextFieldValue("")
        onTextChanged.invoke(empty)
        // Runs only after the cleared value has been delivered.
        onDone.invoke()
    }
}
