package bank.telvoro.mobilepay.network.model

/**
 * Body of BackendApi.requestVirtualToken: the public key the one-time card token is encrypted
 * for, and the SCA signature.
 */
data class CardVirtualTokenRequestV2(
    val encryptionPublicKey: String,
    val scaSignature: String,
)
