package bank.telvoro.mobilepay.network.model

/**
 * Saves a receiver card as a payment template under the receiver's name.
 */
data class P2PPaymentTemplateCreateRequest(
    val receiverCardIdentifierType: P2PCardIdentifierType,
    val receiverCardIdentifier: String?,
    val maskedPan: String?,
    val receiverName: String?,
) {
    companion object {
        /** A template for a card given by its encrypted PAN (card cryptogram). */
        @JvmStatic
        fun createWithEncryptedPan(encryptedPan: String?, maskedPan: String?, receiverName: String?) =
            P2PPaymentTemplateCreateRequest(P2PCardIdentifierType.CWS_CRYPTOGRAM, encryptedPan, maskedPan, receiverName)
    }
}
