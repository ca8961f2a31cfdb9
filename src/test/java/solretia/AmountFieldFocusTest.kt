package solretia

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The amount field reformats its text from the amount when it loses focus, and only then. */
class AmountFieldFocusTest {

    private class Focus(override val hasFocus: Boolean) : FocusState {
        override val isFocused: Boolean get() = hasFocus
        override val isCaptured: Boolean get() = false
    }

    private val formatter = object : AmountInputFormatter {
        override fun format(amount: BigDecimal?): String = amount?.setScale(2)?.toPlainString() ?: ""
    }

    @Test
    fun losingFocusReplacesTheTypedTextWithTheFormattedAmountAndKeepsTheSelection() {
        val state = mutableStateOf(TextFieldValue("12.5", TextRange(2)))
        FocusResetHandler(formatter, BigDecimal("12.5"), state).invoke(Focus(hasFocus = false))
        assertEquals("12.50", state.value.text)
        assertEquals(TextRange(2), state.value.selection)
    }

    @Test
    fun aFocusChangeThatKeepsFocusLeavesTheTypedTextAlone() {
        val state = mutableStateOf(TextFieldValue("12.", TextRange(3)))
        FocusResetHandler(formatter, BigDecimal("12"), state).invoke(Focus(hasFocus = true))
        assertEquals("12.", state.value.text)
    }
}
