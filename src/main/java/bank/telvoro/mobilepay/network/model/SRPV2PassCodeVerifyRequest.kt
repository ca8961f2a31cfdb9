package bank.telvoro.mobilepay.network.model

/**
 * The PIN (knowledge element) proof.
 */
data class SRPV2PassCodeVerifyRequest(
    val verifier: String,
)
