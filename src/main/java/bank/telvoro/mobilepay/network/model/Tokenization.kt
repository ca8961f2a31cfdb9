package bank.telvoro.mobilepay.network.model

import solretia.LocalizedStrings
import solretia.R

/**
 * One token of the card held by a token requestor (a wallet or merchant, TokenRequestor): when it
 * was last tokenized, the token and its device, its status, and the requestor it belongs to. Shown
 * in the card's connections list under the requestor's name and logo.
 */
data class Tokenization(
    val lastTokenization: String,
    val tokenReference: String,
    val deviceType: TokenDeviceType,
    val deviceName: String,
    val status: TokenStatus,
    val panSuffix: String,
    val expiration: String,
    val requestorId: String,
    val requestorType: TokenRequestorType?,
    val requestorName: String?,
    val requestorLogo: String?,
) : CardConnection() {
    override val logoUrl: String? get() = requestorLogo
    override val id: String get() = requestorId
    override val name: String? get() = requestorName
    override var nickname: String? = null
    override val type: Type get() = Type.TMC
    override val dateString: String get() = lastTokenization
    override val datePrefix: String get() = LocalizedStrings.context.getString(R.string.token_last_tokenization)
    override val isSuspended: Boolean get() = status == TokenStatus.SUSPENDED

    /**
     * ALL matches every token; another status only the tokens in it, then the name filter applies.
     */
    override fun matchesFilter(status: TokenStatus, searchQuery: String?): Boolean =
        (status == TokenStatus.ALL || status == this.status) && super.matchesFilter(status, searchQuery)
}
