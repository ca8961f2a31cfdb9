/*
 * Bundles a device signature, a list of SRP verifiers and the client SRP public-key exchange into
 * one read-only value.
 */
package bank.telvoro.mobilepay.network.model

data class EnrollmentV2ConfirmRequest(
    val deviceSignature: String,
    val srpVerifiers: List<SRPElementVerifier>,
    val clientSRPPublicKeys: SRPV2PKExchangeRequest,
)
