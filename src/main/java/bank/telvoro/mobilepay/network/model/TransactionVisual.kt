/*
 * Enumerates two kinds of raw authorization data for transaction visuals.
 */
package bank.telvoro.mobilepay.network.model

enum class TransactionVisual {
    RAW_AUTHORIZATION_DATA, RAW_AUTHORIZATION_WITH_MAD_DATA
}
