package solretia

import bank.telvoro.mobilepay.network.model.RestCard

/**
 * Access to the cached cards table of the app's database (DatabaseConfig.cardsDao); CardDao is
 * its implementation.
 */
interface CardDao3 {
    fun insertAll(cards: List<RestCard>)

    fun insertCard(card: RestCard): Int

    fun clear()

    fun refresh()

    fun updateName(cardId: String?, name: String?)

    fun updateBalance(cardId: String?, walletCardId: Long)

    fun setDefault(cardId: String?, isTokenizationTriggered: Boolean)

    fun deleteCard(cardId: String?)

    fun getFavorites(): List<RestCard>

    fun getAll(): List<RestCard>

    /** Null when no card has this id. */
    fun findByNumber(cardId: String?): RestCard?

    /** Null when no card has this row id. */
    fun getCard(id: Long): RestCard?
}
