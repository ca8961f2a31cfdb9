/*
 * Token statuses. The tokenization that TokenRequestor builds from its own fields always gets
 * ACTIVE.
 */
package bank.telvoro.mobilepay.network.model

enum class TokenStatus {
    ALL,
    ACTIVE,
    SUSPENDED
}
