/*
 * Pairs a required encrypted PIN string with a nullable scaSignature, which implements the
 * property required by ScaSignature.
 */
package bank.telvoro.mobilepay.network.model

data class EncryptedPinV2(
    override val scaSignature: String?,
    val encryptedPin: String,
) : ScaSignature
