package bank.telvoro.mobilepay.network.model

/**
 * What the bank knows of this app instance (BackendApi.getApplicationInstanceInfo): how the
 * customer is verified and whether the instance is active.
 */
data class ApplicationInstanceInfo(
    val customerSpecificVerificationMethod: CustomerSpecificVerificationMethod?,
    val active: Boolean,
) {
    enum class CustomerSpecificVerificationMethod {
        // The customer has no "Verfüger" (account holder) number at the bank
        NO_VERFUEGER_NUMBER,
    }
}
