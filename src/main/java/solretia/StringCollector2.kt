/*
 * Appends each value passed to the callback onto the shared list, casting it to String.
 */
package solretia

import java.util.ArrayList

class StringCollector2 internal constructor(private val items: ArrayList<String>) : LambdaBase<Unit>(1), (Any?) -> Unit {
    fun addItem(it: String) {
        items.add(it)
    }

    override fun invoke(p1: Any?) {
        // Any non-String argument, null included, fails the cast and adds nothing.
        addItem(p1 as String)
    }
}
