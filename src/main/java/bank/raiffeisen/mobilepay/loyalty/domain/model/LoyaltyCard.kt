package bank.raiffeisen.mobilepay.loyalty.domain.model

import bank.raiffeisen.mobilepay.loyalty.data.addcard.model.LoyaltyMerchantResponse
import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType

/**
 * A loyalty card as the screens show it. position is the card's place in the user's own order
 * (LoyaltyCardOrdering).
 */
data class LoyaltyCard(
    val id: Long,
    val barcodeNumber: String,
    val barcodeScanned: Boolean,
    val barcodeType: BarcodeType,
    val merchant: LoyaltyMerchantResponse?,
    val nickname: String,
    val position: Int
) {
    /** A card of a merchant the backend knows (it has a logo). */
    val isKnownMerchant: Boolean
        get() = merchant != null

    /** A card the user named himself, for a merchant the backend does not know. */
    val isCustom: Boolean
        get() = merchant == null

    /** The user's nickname, else the merchant's name. */
    val name: String
        get() = nickname.ifEmpty { merchant?.name.orEmpty() }
}
