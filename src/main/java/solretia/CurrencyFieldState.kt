/*
 * Wraps a decimal symbol helper and an annotated text formatter as an AmountInputFormatter for a
 * Compose amount field. Plain formatting goes through symbols, and styled formatting goes through
 * formatter with optional captions from affixes. filterInput turns typed text into a parsed amount
 * and a rebuilt field value, then hands both to the callback.
 */
package solretia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal

internal data class CurrencyFieldState(
    private val symbols: DecimalFormatter2,
    private val formatter: TextFormatter,
    val transformation: VisualTransformation,
    private val decimalDigits: Int,
    private val integerDigits: Int,
    override val affixes: CurrencyFieldSpec? = null
) : AmountInputFormatter {

    override val visualTransformation: VisualTransformation
        get() = transformation

    override val decimalSeparator: Char
        get() = symbols.decimalSeparator

    override fun format(amount: BigDecimal?): String =
        amount?.let { symbols.formatDecimal(it) } ?: ""

    override fun formatAnnotated(amount: BigDecimal, includeAffix: Boolean, forceTenth: Boolean): AnnotatedString =
        formatter.formatAmount(
            amount,
            if (includeAffix) affixes?.prefixAmountCaption else null,
            if (includeAffix) affixes?.postfixAmountCaption else null,
            forceTenth
        )

    override fun filterInput(
        value: TextFieldValue,
        onNewValue: TriFunction<in BigDecimal?, in TextFieldValue, in Boolean, Unit>
    ) {
        val separator = symbols.decimalSeparator
        // Accept either '.' or ',' as the decimal separator
        val normalized = value.text.replace(if (separator == '.') ',' else '.', separator)

        // Keeps only digits, plus the separator when decimals are allowed; with decimalDigits 0
        // the separator is dropped, so no fraction can be entered.
        val raw = buildString {
            normalized.forEach {
                if (it.isDigit() || (decimalDigits != 0 && it == separator)) append(it)
            }
        }

        val decimal: BigDecimal? = when {
            raw.isEmpty() -> null
            // A lone separator parses to zero rather than failing.
            raw == separator.toString() -> BigDecimal.ZERO
            else -> symbols.parseDecimal(raw)
        }

        // The integer text comes from the formatted amount, while the fraction comes from the raw
        // text, so typed trailing zeros are kept.
        val (intPart) = format(decimal).split(separator)
        val decPart = raw.split(separator).getOrNull(1)

        val intText = intPart.take(integerDigits)
        val decText = decPart?.take(decimalDigits)

        val filteredText = buildString {
            append(intText)
            // The separator is appended only if the integer text does not already contain it.
            if (raw.contains(separator) && !contains(separator)) {
                append(separator)
                if (decText != null) append(decText)
            }
        }

        val selection = if (raw.startsWith(separator)) TextRange(2) else value.selection
        val newValue = value.copy(text = filteredText, selection = selection)
        // Rounding is flagged only when too many fraction digits are typed at the end; with
        // decimalDigits 2, raw "1.234" and the caret at 5, decText is "23" and the flag is true.
        val hasRounding = decPart != null
                && decPart.length > decimalDigits
                && value.selection.end == raw.length

        onNewValue(decimal, newValue, hasRounding)
    }
}
