package bank.telvoro.mobilepay.network.model

/**
 * Answer of BackendApi.enrollCard / enrollCardV2: the ids of the cards the bank marked enrolled.
 * WalletCardEnrollCallback only needs a body to be present.
 */
data class VerificationCardEnrolledResponse(
    val enrolledCardIds: List<String>?,
)
