package bank.telvoro.mobilepay.network.model

/**
 * The SRP proof that raises a started session (PIN and, when enrolled, biometrics).
 */
data class SessionV2SRPVerifyRequest(
    val verifier: String,
)
