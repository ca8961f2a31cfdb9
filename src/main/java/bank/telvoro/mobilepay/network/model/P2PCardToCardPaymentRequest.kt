package bank.telvoro.mobilepay.network.model

import java.math.BigDecimal

/**
 * A card-to-card payment from one of the customer's cards to a receiver card given by cryptogram
 * or template id, with the receiver's name and a message.
 */
data class P2PCardToCardPaymentRequest(
    val senderCardId: String,
    val amount: BigDecimal,
    val currency: String?,
    val receiverCardIdentifierType: P2PCardIdentifierType?,
    val receiverCardIdentifier: String?,
    val receiverName: String?,
    val message: String?,
)
