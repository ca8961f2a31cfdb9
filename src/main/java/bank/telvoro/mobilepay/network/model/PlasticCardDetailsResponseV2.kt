package bank.telvoro.mobilepay.network.model

/**
 * Answer of BackendApi.getPlasticCardDetails: the card's payment secrets (sent as a JWE, read by
 * PlasticCardDetailsDeserializer) and the bank's SCA signature.
 */
data class PlasticCardDetailsResponseV2(
    override val scaSignature: String?,
    val cardPaymentSecretsPayload: PlasticCardDetails?,
) : ScaSignature
