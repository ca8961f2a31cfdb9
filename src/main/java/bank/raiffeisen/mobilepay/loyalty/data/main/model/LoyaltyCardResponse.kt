package bank.raiffeisen.mobilepay.loyalty.data.main.model

import bank.raiffeisen.mobilepay.loyalty.data.addcard.model.LoyaltyMerchantResponse

/**
 * A loyalty card as the bank's backend sends it and as the card table stores it (the merchant's
 * columns are embedded). Fields the server leaves out stay null; LoyaltyDataMapper fills them in.
 */
data class LoyaltyCardResponse(
    val loyaltyCardId: Long,
    val barcodeNumber: String? = null,
    val barcodeScanned: Boolean? = null,
    val barcodeType: String? = null,
    val merchant: LoyaltyMerchantResponse? = null,
    val nickname: String? = null
)
