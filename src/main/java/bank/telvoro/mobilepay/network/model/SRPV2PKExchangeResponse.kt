package bank.telvoro.mobilepay.network.model

/**
 * The bank's SRP public keys, one per element.
 */
data class SRPV2PKExchangeResponse(
    val serverPublicKeys: List<SRPElementPublicKey>,
)
