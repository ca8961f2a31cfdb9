package bank.telvoro.mobilepay.network.model

/**
 * Renames the receiver of a payment template.
 */
data class P2PPaymentTemplateUpdateRequest(
    val receiverName: String?,
)
