package bank.telvoro.mobilepay.network.model

/**
 * The customer's id at the loyalty service; null or empty when there is none.
 */
data class CustomerLoyaltyInfoResponse(
    val customerLoyaltyId: String?,
)
