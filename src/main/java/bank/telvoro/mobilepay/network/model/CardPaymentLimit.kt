package bank.telvoro.mobilepay.network.model

import solretia.CardFormatter
import java.io.Serializable
import java.math.BigDecimal

/**
 * One payment limit of a card: its kind, amount and currency. Serializable because screens pass
 * it in their arguments.
 */
data class CardPaymentLimit(
    val paymentLimitType: PaymentLimitType?,
    val value: BigDecimal,
    val valueCurrency: String?,
) : Serializable {

    /** The amount formatted with its currency, for display. */
    val amountWithCurrency: String
        get() = CardFormatter.formatAmountWithCurrency(value.toDouble(), valueCurrency)
}
