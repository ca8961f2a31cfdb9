package bank.telvoro.mobilepay.network.model

/**
 * Reply to the session SRP proof: the bank's SCA signature (callers check that a body came back).
 */
data class SessionV2SRPVerifyResponse(
    override val scaSignature: String?,
) : ScaSignature
