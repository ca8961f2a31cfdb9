package com.telvoro.raipay.loyalty.data

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssRestException

/**
 * Brings the local card database in line with the cards the loyalty backend holds: cards new on
 * the backend are added, known ones updated (keeping their local order), and cards the backend no
 * longer has are deleted.
 */
object BssCardSyncer {

    @JvmStatic
    fun startSyncCardsSync() {
        val response = BssBase.bssWebservice.getCardsSync()
        if (!response.isSuccessful) {
            throw BssRestException(response.code(), 0, response.message())
        }
        val remoteCards: List<BssCard> = response.body() ?: ArrayList()
        val database = BssBase.bssDatabase
        val localCards = database.getCards()

        for (card in remoteCards) {
            val localCard = localCards.firstOrNull { it.id == card.id }
            if (localCard == null) {
                database.addCard(card)
            } else {
                card.orderIndex = localCard.orderIndex
                database.updateCard(card, localCard)
            }
        }
        for (localCard in localCards) {
            if (remoteCards.none { it.id == localCard.id }) {
                database.deleteCard(localCard)
            }
        }
    }
}
