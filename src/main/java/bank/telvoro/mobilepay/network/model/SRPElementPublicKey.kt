package bank.telvoro.mobilepay.network.model

/**
 * One SRP public key and the element it belongs to. The key is a decimal number in text form.
 * Both fields default to null so the stored form can be read back field by field.
 */
data class SRPElementPublicKey(
    var type: SCAElementType? = null,
    var publicKey: String? = null,
)
