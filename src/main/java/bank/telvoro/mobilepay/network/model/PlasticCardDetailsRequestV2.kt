package bank.telvoro.mobilepay.network.model

/**
 * Body of BackendApi.getPlasticCardDetails: the key the bank encrypts the card's payment secrets
 * with, and the SCA signature.
 */
data class PlasticCardDetailsRequestV2(
    val encryptionKey: String,
    val scaSignature: String,
)
