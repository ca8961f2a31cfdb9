package bank.telvoro.mobilepay.network.model

import java.io.Serializable

/**
 * A saved recipient of card-to-card payments: the name the user gave it and the recipient card's
 * masked PAN.
 */
data class P2PPaymentTemplate(
    val paymentTemplateId: Long,
    val receiverName: String?,
    val maskedPan: String?,
) : Serializable {

    /** The last four characters of the masked PAN, null without a PAN. */
    val lastDigits: String?
        get() = maskedPan?.takeLast(4)

    /** The same template under another receiver name. */
    fun changeReceiverName(name: String?): P2PPaymentTemplate = copy(receiverName = name)
}
