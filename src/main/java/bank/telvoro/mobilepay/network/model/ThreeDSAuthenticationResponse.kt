package bank.telvoro.mobilepay.network.model

/** The bank's signed answer to confirming or declining a 3-D Secure authentication. */
data class ThreeDSAuthenticationResponse(override val scaSignature: String?) : ScaSignature
