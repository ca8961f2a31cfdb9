package bank.telvoro.mobilepay.network.model

/**
 * The bank's SRP public keys after a PIN change.
 */
data class SRPV2PassCodeChangeResponse(
    val serverSRPPublicKeys: SRPV2PKExchangeResponse,
)
