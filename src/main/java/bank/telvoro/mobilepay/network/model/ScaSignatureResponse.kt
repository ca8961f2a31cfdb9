/*
 * General response holding just a nullable signature through the shared interface.
 */
package bank.telvoro.mobilepay.network.model

data class ScaSignatureResponse(
    override val scaSignature: String?
) : ScaSignature
