package bank.telvoro.mobilepay.network.model

/**
 * Non-null on TokenRequestor, unlike the requestor type.
 */
internal enum class TokenServiceProvider {
    VISA, MASTERCARD, UNKNOWN
}
