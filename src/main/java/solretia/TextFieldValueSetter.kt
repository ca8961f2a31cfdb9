/*
 * Adapts a MutableState<String> into a (String) -> Unit callback: invoke forwards to setText,
 * which overwrites the state's value.
 */
package solretia

import androidx.compose.runtime.MutableState

internal class TextFieldValueSetter(private val state: MutableState<String>) : LambdaBase<Unit>(1),
    (String) -> Unit {
    fun setText(text: String) {
        state.value = text
    }

    override fun invoke(text: String) = setText(text)
}
