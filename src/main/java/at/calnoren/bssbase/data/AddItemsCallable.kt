/*
 * Passes each item of the list to the database's addItem in list order; an empty list makes no
 * calls, and the result is always null.
 */
package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.BssItem
import java.util.concurrent.Callable

/**
 * Class AddItemsCallable.
 * Adds all items
 */
class AddItemsCallable<V>(private val items: ArrayList<BssItem>, private val database: BssDatabase) : Callable<Void?> {


    override fun call(): Void? {
        for (item in items) {
            database.addItem(item)
        }
        return null
    }

}
