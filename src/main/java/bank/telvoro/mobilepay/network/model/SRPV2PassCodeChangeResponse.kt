package bank.telvoro.mobilepay.network.model

/**
 * The bank's SCA signature and its SRP public keys after a PIN change.
 */
data class SRPV2PassCodeChangeResponse(
    override val scaSignature: String?,
    val serverSRPPublicKeys: SRPV2PKExchangeResponse,
) : ScaSignature
