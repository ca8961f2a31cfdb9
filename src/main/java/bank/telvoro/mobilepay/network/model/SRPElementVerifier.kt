package bank.telvoro.mobilepay.network.model

/**
 * The SRP verifier of one element, sent to the bank when the element is enrolled.
 */
data class SRPElementVerifier(
    val type: SCAElementType,
    val verifier: String,
)
