package bank.telvoro.mobilepay.network.model

/**
 * Body of BackendApi.enrollCardV2: as VerificationCardEnrolled, signed with the SCA signature.
 */
data class VerificationCardEnrolledV2(
    val cards: List<VerificationCardEnrolledData>,
    val scaSignature: String,
)
