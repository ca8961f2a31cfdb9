/*
 * Walks a SpacingValue map's entries by slot index, using the inherited nextIndex,
 * lastReturnedIndex and advanceToNextEntry. entryHashCode and appendEntry each consume one entry
 * the way next does, but return its hash or write its text without allocating a MapEntry.
 */
package solretia

internal class MapEntryIterator2<K, V>(
    map: SpacingValue<K, V>,
) : HashMapIterator2<K, V>(map), MutableIterator<MutableMap.MutableEntry<K, V>> {

    override fun next(): MapEntry<K, V> {
        checkForComodification()
        if (nextIndex >= map.capacity) {
            throw NoSuchElementException()
        }
        lastReturnedIndex = nextIndex++
        val entry = MapEntry(map, lastReturnedIndex)
        advanceToNextEntry()
        return entry
    }

    fun entryHashCode(): Int {
        if (nextIndex >= map.capacity) {
            throw NoSuchElementException()
        }
        lastReturnedIndex = nextIndex++
        var hash = map.keysArray[lastReturnedIndex].hashCode()
        // Key hash xor value hash is the Map.Entry hashCode rule.
        hash = hash xor map.valuesArray!![lastReturnedIndex].hashCode()
        advanceToNextEntry()
        return hash
    }

    fun appendEntry(sb: StringBuilder) {
        if (nextIndex >= map.capacity) {
            throw NoSuchElementException()
        }
        lastReturnedIndex = nextIndex++
        val key = map.keysArray[lastReturnedIndex]
        // Identity checks print a self-reference as (this Map) instead of recursing into the map's
        // own string form.
        if (key === map) {
            sb.append("(this Map)")
        } else {
            sb.append(key)
        }
        sb.append('=')
        val value = map.valuesArray!![lastReturnedIndex]
        if (value === map) {
            sb.append("(this Map)")
        } else {
            sb.append(value)
        }
        advanceToNextEntry()
    }
}
