/*
 * Focus callback that, when the field loses focus, replaces its text with formatter.format(value)
 * and keeps the rest of the TextFieldValue through copy. The value is fixed at construction.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal

class FocusResetHandler(
    private val formatter: AmountInputFormatter,
    private val value: BigDecimal,
    private val textState: MutableState<TextFieldValue>
) : (FocusState) -> Unit {

    override fun invoke(state: FocusState) {
        if (!state.hasFocus) {
            textState.value = textState.value.copy(text = formatter.format(value))
        }
    }
}
