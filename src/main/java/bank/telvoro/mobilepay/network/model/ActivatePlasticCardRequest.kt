/*
 * Request body pairing a card identification with a required, non-null scaSignature string.
 */
package bank.telvoro.mobilepay.network.model

data class ActivatePlasticCardRequest(
    val cardIdentification: String,
    val scaSignature: String,
)
