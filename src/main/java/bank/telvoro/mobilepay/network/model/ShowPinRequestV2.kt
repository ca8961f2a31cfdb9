package bank.telvoro.mobilepay.network.model

/**
 * Body of BackendApi.showPin (ShowPinService.buildShowPinRequest): the key check value of the PIN
 * encryption key and that key encrypted for the bank (both Base64), and the SCA signature of the
 * request.
 */
data class ShowPinRequestV2 @JvmOverloads constructor(
    val keyCheckValue: String,
    val encryptedPinEncryptionKey: String,
    val scaSignature: String? = null,
)
