/*
 * Names the token service provider of a TokenRequestor: VISA, MASTERCARD or UNKNOWN.
 */
package bank.telvoro.mobilepay.network.model

enum class TokenServiceProvider {
    VISA, MASTERCARD, UNKNOWN
}
