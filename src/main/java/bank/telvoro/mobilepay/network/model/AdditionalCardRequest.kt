/*
 * Request body carrying only a required scaSignature, so data-class equality compares just that
 * field.
 */
package bank.telvoro.mobilepay.network.model

data class AdditionalCardRequest(
    val scaSignature: String,
)
