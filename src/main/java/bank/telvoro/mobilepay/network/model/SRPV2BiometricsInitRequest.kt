package bank.telvoro.mobilepay.network.model

/**
 * The biometric element's verifier (encrypted with the session key) signed with the knowledge
 * element, and the client public keys for the biometric element.
 */
data class SRPV2BiometricsInitRequest(
    val scaSignature: String,
    val signatureVector: String,
    val clientSRPPublicKeys: SRPV2PKExchangeRequest,
)
