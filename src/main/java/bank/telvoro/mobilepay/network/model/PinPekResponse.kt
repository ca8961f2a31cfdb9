package bank.telvoro.mobilepay.network.model

/**
 * The public key (encoded text) under which the app encrypts its PIN encryption key for Show PIN.
 */
data class PinPekResponse(
    val publicKey: String?,
)
