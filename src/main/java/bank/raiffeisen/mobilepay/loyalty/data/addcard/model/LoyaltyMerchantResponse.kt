/*
 * Holds a loyalty merchant's id, name and optional logo URL for transfer.
 */
package bank.raiffeisen.mobilepay.loyalty.data.addcard.model

data class LoyaltyMerchantResponse(
    val loyaltyMerchantId: Long,
    val name: String,
    val logoUrl: String? = ""
)
