/*
 * Wraps an ArrayList of names with add, indexed get and size. get throws for an index outside 0
 * until size, and nameList is a separate nullable field.
 */
package solretia

import java.util.ArrayList

class NameList {
    val items: MutableList<String> = ArrayList()

    var nameList: String? = null

    fun add(name: String) {
        items.add(name)
    }

    operator fun get(i: Int): String = items[i]

    val size: Int get() = items.size
}
