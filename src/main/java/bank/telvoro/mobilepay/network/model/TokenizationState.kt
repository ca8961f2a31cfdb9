/*
 * States of a tokenization, from CREATED through DELETED, plus OTHER.
 */
package bank.telvoro.mobilepay.network.model

enum class TokenizationState {
    CREATED,
    ACTIVE,
    SUSPENDED,
    DELETED,
    OTHER
}
