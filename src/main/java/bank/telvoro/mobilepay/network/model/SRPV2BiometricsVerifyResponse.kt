package bank.telvoro.mobilepay.network.model

/**
 * Like SRPV2PassCodeVerifyResponse for the biometric check; the signature may be null.
 */
data class SRPV2BiometricsVerifyResponse(
    override val scaSignature: String?
) : ScaSignature
