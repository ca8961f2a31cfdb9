/*
 * Confirmation response that carries only a nullable signature, readable through the shared
 * signature interface.
 */
package bank.telvoro.mobilepay.network.model

data class SRPV2PassCodeVerifyResponse(
    override val scaSignature: String?
) : ScaSignature
