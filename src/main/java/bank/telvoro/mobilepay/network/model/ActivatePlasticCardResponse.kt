/*
 * Response holding a nullable scaSignature, which overrides the property declared by the
 * ScaSignature interface.
 */
package bank.telvoro.mobilepay.network.model

data class ActivatePlasticCardResponse(
    override val scaSignature: String?,
) : ScaSignature
