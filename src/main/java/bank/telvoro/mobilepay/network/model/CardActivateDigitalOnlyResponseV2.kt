package bank.telvoro.mobilepay.network.model

/**
 * Answer to the digital-only activation (BankCardApi.activateDigitalOnlyCard): the server's
 * public key.
 */
data class CardActivateDigitalOnlyResponseV2(
    val publicKey: String
)
