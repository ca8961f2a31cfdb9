/*
 * Set view over a BackingMap: contains checks containsKey, size reads the map's size, and
 * iteration wraps the map's entry iterator in MapEntryIterator.
 */
package solretia

class MapKeySet3 internal constructor(
    private val backingMap: BackingMap
) : AbstractSet<Any?>() {
    override fun contains(element: Any?): Boolean = backingMap.containsKey(element)

    override fun iterator(): Iterator<Any?> =
        MapEntryIterator(backingMap.entries.iterator())

    override val size: Int get() = backingMap.size
}
