package bank.telvoro.mobilepay.network.model

/** The bank's answer to a card replacement: the id of the new card, signed. */
data class CardReplacementResponse(override val scaSignature: String?, val cardId: String?) : ScaSignature
