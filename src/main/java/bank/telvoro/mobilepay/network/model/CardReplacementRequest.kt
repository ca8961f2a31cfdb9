package bank.telvoro.mobilepay.network.model

/**
 * Body of the card replacement (BankCardApi.replaceCard): the reason, then the card number.
 */
data class CardReplacementRequest(
    val reason: ReplacementReason,
    val cardNumber: String
)
