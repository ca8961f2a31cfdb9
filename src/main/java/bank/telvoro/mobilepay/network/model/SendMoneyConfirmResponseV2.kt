/*
 * Confirm response with signature and status, Java-serializable because enums serialize too.
 */
package bank.telvoro.mobilepay.network.model

import java.io.Serializable

data class SendMoneyConfirmResponseV2(
    override val scaSignature: String?,
    val paymentStatus: SendMoneyPaymentStatus
) : Serializable, ScaSignature
