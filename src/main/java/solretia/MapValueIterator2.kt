/*
 * Iterates over the values of a SpacingValue map and checks for concurrent modification before
 * each step.
 */
package solretia

class MapValueIterator2<K, V>(map: SpacingValue<K, V>) : HashMapIterator2<K, V>(map), MutableIterator<V> {
    override fun next(): V {
        checkForComodification()
        // Throws NoSuchElementException once the next index reaches the map's size.
        if (getNextIndex() >= SpacingValue.sizeOf(getMap())) {
            throw NoSuchElementException()
        }
        val index = getNextIndex()
        setNextIndex(index + 1)
        // Records the index as last returned before the iterator advances.
        setLastReturnedIndex(index)
        val values = SpacingValue.tableOf(getMap())!!
        val value = values[getLastReturnedIndex()]
        advanceToNextEntry()
        return value as V
    }
}
