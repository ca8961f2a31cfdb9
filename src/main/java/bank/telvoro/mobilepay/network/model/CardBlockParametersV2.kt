/*
 * Request body with a hard-block flag, defaulting to false, and an SCA signature.
 */
package bank.telvoro.mobilepay.network.model

data class CardBlockParametersV2 @JvmOverloads constructor(val blockHard: Boolean = false, val scaSignature: String)
