/*
 * Carries a single non-null SCA signature string as a card-unblock request body.
 */
package bank.telvoro.mobilepay.network.model

data class CardUnblockRequestV2(

    val scaSignature: String

)
