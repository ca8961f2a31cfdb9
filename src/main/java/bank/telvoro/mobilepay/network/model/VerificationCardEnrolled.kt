package bank.telvoro.mobilepay.network.model

/**
 * Body of BackendApi.enrollCard: the wallet cards the app holds, so the bank can mark them enrolled.
 */
data class VerificationCardEnrolled(
    val cards: List<VerificationCardEnrolledData>,
)
