/*
 * A base iterator over the slot arrays of SpacingValue: it moves from slot to slot, using the
 * presence array to skip empty slots. It checks the map's modification count to detect outside
 * changes.
 */
package solretia

import java.util.ConcurrentModificationException

open class HashMapIterator2<K, V> internal constructor(map: SpacingValue<K, V>) {
    var nextIndex: Int = 0
    /**
     * A value of -1 means next has not been called yet, or the last entry has already been
     * removed.
     */
    var lastReturnedIndex: Int = -1

    private var expectedModCount: Int = 0
    internal val map: SpacingValue<K, V> = map

    init {
        // The map's current count is captured here, so changes made after the iterator is created
        // raise ConcurrentModificationException.
        this.expectedModCount = SpacingValue.modCountOf(this.map)
        // Moves to the first live slot, so hasNext is already correct before the first call.
        advanceToNextEntry()
    }

    // Skips slots that hold no live entry (negative presence value).
    internal fun advanceToNextEntry() {
        while (nextIndex < SpacingValue.lengthOf(map)) {
            if (SpacingValue.presenceArrayOf(map)[nextIndex] >= 0) break
            nextIndex++
        }
    }

    fun hasNext(): Boolean = nextIndex < SpacingValue.lengthOf(map)

    fun remove() {
        checkForComodification()
        check(lastReturnedIndex != -1) { "Call next() before removing element from the iterator." }
        map.checkIsMutable()
        SpacingValue.removeEntryAt(map, lastReturnedIndex)
        lastReturnedIndex = -1
        // Takes the map's new count, so the iterator's own removal does not trip the next
        // comodification check.
        expectedModCount = SpacingValue.modCountOf(map)
    }

    internal fun checkForComodification() {
        if (SpacingValue.modCountOf(map) != expectedModCount) throw ConcurrentModificationException()
    }
}
