package bank.telvoro.mobilepay.network.model

/**
 * Body of BackendApi.showPin (ShowPinService.buildShowPinRequest): the wrapped session key and the
 * PIN encryption key encrypted for the bank (both Base64), and the SCA signature of the request.
 */
data class ShowPinRequestV2 @JvmOverloads constructor(
    val wrappedSessionKey: String,
    val encryptedPek: String,
    val scaSignature: String? = null,
)
