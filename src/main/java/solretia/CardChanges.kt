package solretia

import bank.telvoro.mobilepay.network.model.RestCard

/**
 * What a card sync changed: the cards the backend no longer lists and the cards it newly lists.
 * CardSyncHelper sends it with the cards-changed event; the wallet screens notify the user about
 * removed cards.
 */
class CardChanges(val removedCards: List<RestCard>, val addedCards: List<RestCard>) {
    fun hasChanges(): Boolean = removedCards.isNotEmpty() || addedCards.isNotEmpty()
}
