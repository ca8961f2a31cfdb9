package bank.telvoro.mobilepay.network.model

/**
 * The strong-customer-authentication element an SRP key or verifier belongs to: the device
 * (possession), the PIN (knowledge) or the biometric key (inherence).
 */
enum class SCAElementType {
    POSSESSION,
    KNOWLEDGE,
    INHERENCE,
}
