package bank.telvoro.mobilepay.network.model

/**
 * The biometric (inherence element) proof.
 */
data class SRPV2BiometricsVerifyRequest(
    val verifier: String,
)
