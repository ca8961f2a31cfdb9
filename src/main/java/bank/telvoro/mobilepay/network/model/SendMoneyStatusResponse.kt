package bank.telvoro.mobilepay.network.model

/**
 * The current state of a card-to-card payment.
 */
data class SendMoneyStatusResponse(
    val paymentStatus: SendMoneyPaymentStatus?,
)
