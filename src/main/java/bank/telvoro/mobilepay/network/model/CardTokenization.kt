/*
 * Holds one card token's ids, state and profile, and its masked virtual card PAN, which may be
 * null.
 */
package bank.telvoro.mobilepay.network.model

data class CardTokenization(
    val tokenId: String,
    val tokenExternalId: String,
    val sourceIssuerCardId: String,
    val tokenizationStatus: TokenizationState,
    val virtualCardMaskedPAN: String?,
    val tokenProfile: TokenProfile,
)
