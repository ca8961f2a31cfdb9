package bank.telvoro.mobilepay.network.model

/**
 * Asks the bank for an activation code, delivered by the given method.
 */
data class GetActivationCode(
    val activationMethod: ActivationMethod,
)
