package bank.telvoro.mobilepay.network.model

/**
 * The plastic card's payment secrets as the backend returns them (encrypted, read by
 * PlasticCardDetailsDeserializer) and as CardDetailsView shows them.
 */
data class PlasticCardDetails(
    val pan: String?,
    val expiration: String?,
    val cvv: String?,
)
