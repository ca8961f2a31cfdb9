/*
 * Confirm request whose signature is required, unlike the nullable response fields.
 */
package bank.telvoro.mobilepay.network.model

data class SendMoneyConfirmRequestV2(
    val scaSignature: String,
)
