/*
 * Holds the fields for creating a loyalty card, where the merchant id and nickname may be null.
 */
package bank.telvoro.mobilepay.loyalty.data.addcard.model

data class CreateLoyaltyCardBody(
	val barcodeNumber: String = "",
	val barcodeScanned: Boolean = false,
	val barcodeType: String = "",
	val loyaltyMerchantId: Long? = null,
	val nickname: String? = null
)
