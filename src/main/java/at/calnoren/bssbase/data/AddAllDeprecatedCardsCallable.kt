/*
 * Stores each deprecated card of the array through addDeprecatedCard, one call per card in array
 * order; an empty array makes no calls, and the result is always null.
 */
package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.BssDeprecatedCardV3
import java.util.concurrent.Callable

/**
 * Class AddAllDeprecatedCardsCallable.
 * Adds all Deprecated cards in the list
 */
class AddAllDeprecatedCardsCallable<V>(private val cards: Array<BssDeprecatedCardV3>, private val database: BssDatabase) : Callable<Void?> {


    override fun call(): Void? {
        for (card in cards) {
            database.addDeprecatedCard(card)
        }
        return null
    }

}
