package solretia

import java.math.BigDecimal

/**
 * Formats and filters the text of an amount field; CurrencyFieldState is the implementation.
 * Only the member its built callers use is declared here.
 */
interface AmountInputFormatter {
    /** The amount as field text; a null amount gives an empty text. */
    fun format(amount: BigDecimal?): String
}
