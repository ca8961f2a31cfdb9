package bank.telvoro.mobilepay.network.model

/**
 * The bank's SRP public keys after the biometric element was enrolled.
 */
data class SRPV2BiometricsInitResponse(
    val serverSRPPublicKeys: SRPV2PKExchangeResponse,
)
