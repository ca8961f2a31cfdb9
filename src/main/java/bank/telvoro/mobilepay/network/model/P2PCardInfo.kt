package bank.telvoro.mobilepay.network.model

import java.io.Serializable

/**
 * One card of a card-to-card payment (the sender's or the receiver's) as the backend reports it.
 */
data class P2PCardInfo(
    val issuerCardId: String?,
    val maskedPan: String?,
    val cardBrand: CardBrand?,
    val name: String?,
) : Serializable
