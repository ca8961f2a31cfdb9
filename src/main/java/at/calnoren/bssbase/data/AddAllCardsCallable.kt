/*
 * Writes each card of the array to the database in array order, one addCard call per card; the
 * Callable result is always null.
 */
package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.BssCard
import java.util.concurrent.Callable

/**
 * Class AddAllCardsCallable.
 * Adds all cards in the list
 */
class AddAllCardsCallable<V>(private val cards: Array<BssCard>, private val database: BssDatabase) : Callable<Void?> {


    override fun call(): Void? {
        for (card in cards) {
            database.addCard(card)
        }
        return null
    }

}
