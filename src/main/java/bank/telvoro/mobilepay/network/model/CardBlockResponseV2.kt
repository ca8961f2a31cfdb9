/*
 * Response model that exposes an optional SCA signature through ScaSignature.
 */
package bank.telvoro.mobilepay.network.model

data class CardBlockResponseV2(override val scaSignature: String?): ScaSignature
