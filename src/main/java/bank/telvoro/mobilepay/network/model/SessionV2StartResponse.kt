package bank.telvoro.mobilepay.network.model

/**
 * The started session (as in EnrollmentV2InitiateResponse), the app profile for it, and whether
 * the client has no verifier id.
 */
data class SessionV2StartResponse(
    val session: SessionV2Initialization,
    val srpConfig: SRPConfiguration?,
    val siid: String?,
    val serverPublicKey: String?,
    val dataSignature: String?,
    val profile: ApplicationProfile?,
    val isNoVerfuengerIdClient: Boolean = false,
)
