package bank.telvoro.mobilepay.network.model

import solretia.LocalizedStrings
import solretia.R

/**
 * A merchant that keeps the card on file (BackendApi.listCardsOnFile): its name, logo and address,
 * when the card was last used there, and whether the merchant's access is suspended.
 */
data class CardOnFile(
    override val id: String,
    override val name: String?,
    override val logoUrl: String?,
    val address: String,
    val lastUsed: String?,
    val suspended: Boolean?,
) : CardConnection() {
    override var nickname: String? = null
    override val type: Type get() = Type.COF
    override val dateString: String? get() = lastUsed
    override val datePrefix: String get() = LocalizedStrings.context.getString(R.string.card_on_file_last_used)
    override val isSuspended: Boolean get() = suspended == true
}
