package bank.telvoro.mobilepay.network.model

/**
 * One wallet card reported to the bank as enrolled (HceCardHelper.loadEnrolledCards): its label and
 * the wallet session it belongs to.
 */
data class VerificationCardEnrolledData(
    val cardLabel: String,
    val sessionId: String,
)
