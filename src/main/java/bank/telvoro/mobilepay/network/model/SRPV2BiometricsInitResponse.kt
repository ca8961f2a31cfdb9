package bank.telvoro.mobilepay.network.model

/**
 * The bank's SCA signature and its SRP public keys after the biometric element was enrolled.
 */
data class SRPV2BiometricsInitResponse(
    override val scaSignature: String?,
    val serverSRPPublicKeys: SRPV2PKExchangeResponse,
) : ScaSignature
