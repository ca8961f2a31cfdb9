package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.BssCard
import java.util.concurrent.Callable

/**
 * Class UpdateCardsInCardDaoOnlyCallable.
 * Update all cards in the list to Card Dao only
 */
class UpdateCardsInCardDaoOnlyCallable<V>(private val cards: List<BssCard>, private val database: BssDatabase) : Callable<Void?> {


    override fun call(): Void? {
        for (card in cards) {
            // Only the card DAO is written here, not BssDatabase.updateCard. A null mCardDao skips
            // every update.
            database.mCardDao?.update(card)
        }
        return null
    }

}
