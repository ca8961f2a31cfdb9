package bank.telvoro.mobilepay.network.model

/**
 * The knowledge element's proof; the biometric public keys are set afterwards when that element
 * exists, and stay null otherwise.
 */
data class EnrollmentV2ValidateElementsRequest(
    val verifier: String,
    var clientBiometrySRPPublicKeys: SRPV2PKExchangeRequest?,
)
