/*
 * Unblock response exposing the ScaSignature signature, which defaults to null when omitted.
 */
package bank.telvoro.mobilepay.network.model

data class CardUnblockResponseV2(

    override val scaSignature: String? = null

) : ScaSignature
