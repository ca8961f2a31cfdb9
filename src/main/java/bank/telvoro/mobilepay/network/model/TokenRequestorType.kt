/*
 * Classifies a token requestor as NFC or OTHER. TokenRequestor holds it nullable.
 */
package bank.telvoro.mobilepay.network.model

enum class TokenRequestorType {
    NFC, OTHER
}
