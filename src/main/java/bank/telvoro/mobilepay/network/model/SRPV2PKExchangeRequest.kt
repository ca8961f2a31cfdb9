package bank.telvoro.mobilepay.network.model

/**
 * The client's SRP public keys, one per element sent.
 */
data class SRPV2PKExchangeRequest(
    val clientPublicKeys: List<SRPElementPublicKey>,
)
