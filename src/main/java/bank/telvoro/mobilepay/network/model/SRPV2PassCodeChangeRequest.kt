package bank.telvoro.mobilepay.network.model

/**
 * A new PIN's verifier (encrypted with the session key) signed with the current knowledge
 * element, and the client public keys after the change.
 */
data class SRPV2PassCodeChangeRequest(
    val scaSignature: String,
    val signatureVector: String,
    val clientSRPPublicKeys: SRPV2PKExchangeRequest,
)
