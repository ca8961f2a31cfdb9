/*
 * Holds the arguments for one currency amount and hands them, apart from changedFlags, to
 * CurrencyAmountText.display whenever Content composes.
 */
package solretia

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class CurrencyAmountContent(val state: CurrencyAmountText, val amount: BigDecimal, val currency: Currency, val locale: Locale, val showSymbol: Boolean, val label: String, val changedFlags: Int,) {
    @Composable
    fun Content() {
        CurrencyAmountText.display(state, amount, currency, locale, showSymbol, label)
    }
}
