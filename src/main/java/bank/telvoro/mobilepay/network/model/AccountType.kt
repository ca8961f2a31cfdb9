/*
 * Two-value enum that tells a primary account from a secondary one.
 */
package bank.telvoro.mobilepay.network.model

enum class AccountType {
    PRIMARY,
    SECONDARY
}
