package bank.telvoro.mobilepay.network.model

/** The bank's answer to ordering an additional card: the id of the new card, signed. */
data class AdditionalCardResponse(override val scaSignature: String?, val cardId: String?) : ScaSignature
