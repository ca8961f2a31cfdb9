/*
 * Updates each new card together with the old card at the same index, so the two arrays must line
 * up; a null oldCards passes null for every card.
 */
package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.BssCard
import java.util.concurrent.Callable

/**
 * Class UpdateAllCardsCallable.
 * Update all cards in the list
 */
class UpdateAllCardsCallable<V>(private val newCards: Array<BssCard>, private val database: BssDatabase, private val oldCards: Array<BssCard>?) : Callable<Void?> {


    override fun call(): Void? {
        for (i in newCards.indices) {
            val newCard = newCards[i]
            // If oldCards is shorter than newCards, get(i) throws once i passes its end, after the
            // earlier cards are already updated.
            val oldCard = oldCards?.get(i)
            database.updateCard(newCard, oldCard)
        }
        return null
    }

}
