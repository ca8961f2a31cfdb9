/*
 * Holds the state of one card-to-card payment as it is built up: the sender card, the amount, and
 * a recipient given either as a ciphered card string or as a saved template. The ciphered string
 * is not kept here. It is stored in a CipheredCardPanHolder from ServiceLocator, and only the
 * returned ID is kept, so reading it back can give null later. Setting one kind of recipient
 * clears the other, and the receiver getters work out the identifier type and value from whichever
 * one is set.
 */
package bank.telvoro.mobilepay.network.model

import bank.telvoro.mobilepay.service.CipheredCardPanHolder
import solretia.ServiceLocator
import java.io.Serializable

/**
 * Instances are only created from a RestCard or through clone, so every process has sender
 * details.
 */
class P2PPaymentProcess private constructor(
    val senderCardDetails: CardDetails
) : Serializable, Cloneable {

    constructor(restCard: RestCard) : this(CardDetails(restCard))

    //PAYMENT
    var paymentAmount: PaymentAmount? = null
        private set

    //CIPHERED CARD
    private var cipheredRecipientCardID: String? = null
    var isPaymentTemplatesAvailable = false

    //TEMPLATE
    var paymentTemplate: P2PPaymentTemplate? = null
        private set

    val isPaymentAmountSet: Boolean
        get() = paymentAmount != null
    val isRecipientCardSet: Boolean
        get() = cipheredRecipientCardID != null || paymentTemplate != null
    val isCipheredCardStringUsed: Boolean
        get() = isRecipientCardSet && cipheredRecipientCardID != null
    val isRecipientTemplateUsed: Boolean
        get() = isRecipientCardSet && paymentTemplate != null
    val isCipheredCardStringExpired: Boolean
        get() = isCipheredCardStringUsed && getCipheredRecipientCard() == null

    fun setPaymentAmount(amount: Double, currency: String) {
        paymentAmount = PaymentAmount(amount, currency)
    }

    fun setRecipientCard(cipheredRecipientCard: String) {
        // Hands the old ID to removePan before storing the new card, so a replaced entry is not
        // left behind in the holder.
        cleanCipheredRecipientCard()
        cipheredRecipientCardID =
            ServiceLocator.get(CipheredCardPanHolder::class.java).storePan(cipheredRecipientCard)
        paymentTemplate = null
    }

    fun setRecipientCard(paymentTemplate: P2PPaymentTemplate) {
        // Clears the holder entry and the ID, so a ciphered card and a template are never set at
        // the same time.
        cleanCipheredRecipientCard()
        this.paymentTemplate = paymentTemplate
        cipheredRecipientCardID = null
    }

    fun getPaymentAmountDouble(): Double? {
        val paymentAmount = this.paymentAmount
        return if (paymentAmount != null) paymentAmount.amount else null
    }

    fun getCipheredRecipientCard(): String? {
        val cipheredRecipientCardID = this.cipheredRecipientCardID
        return if (cipheredRecipientCardID != null) {
            ServiceLocator.get(CipheredCardPanHolder::class.java).getPan(cipheredRecipientCardID)
        } else {
            null
        }
    }

    private fun cleanCipheredRecipientCard() {
        val cipheredRecipientCardID = this.cipheredRecipientCardID
        if (cipheredRecipientCardID != null) {
            ServiceLocator.get(CipheredCardPanHolder::class.java).removePan(cipheredRecipientCardID)
        }
    }

    val receiverCardIdentifierType: P2PCardIdentifierType?
        get() = if (cipheredRecipientCardID != null) {
            P2PCardIdentifierType.CWS_CRYPTOGRAM
        } else if (paymentTemplate != null) {
            P2PCardIdentifierType.TEMPLATE_ID
        } else {
            null
        }
    val receiverCardIdentifier: String?
        get() {
            var identifier: String? = null
            if (isCipheredCardStringUsed) {
                // This is null when the stored string has expired in the holder.
                identifier = getCipheredRecipientCard()
            } else if (isRecipientTemplateUsed) {
                identifier = paymentTemplate?.paymentTemplateId.toString()
            }
            return identifier
        }

    public override fun clone(): P2PPaymentProcess {
        val process = P2PPaymentProcess(senderCardDetails)
        // Only the holder ID is copied, so both objects point to one entry. A later
        // setRecipientCard on either object calls removePan on that shared ID.
        process.paymentAmount = paymentAmount
        process.cipheredRecipientCardID = cipheredRecipientCardID
        process.isPaymentTemplatesAvailable = isPaymentTemplatesAvailable
        process.paymentTemplate = paymentTemplate
        return process
    }

    data class CardDetails(
        val cardId: String?,
        val cardName: String?,
        val cardLastDigits: String?,
        val cardType: CardType,
        val cardDesignUrl: String?
    ) : Serializable {

        /**
         * cardTypeNotNull is used because cardType cannot be null here.
         */
        constructor(restCard: RestCard) : this(
            restCard.issuerCardId,
            restCard.name,
            restCard.lastDigits,
            restCard.cardTypeNotNull,
            restCard.cardDesignUrl
        )
    }

    data class PaymentAmount(
        val amount: Double,
        val currency: String
    ) : Serializable

}
