/*
 * Walks a LongObjectMap's keys by position, from index 0 to size() minus one.
 */
package solretia

class IndexedLongIterator internal constructor(private val source: LongObjectMap<*>) : LongIterator() {
    
    var index = 0
    
    override fun hasNext() = (index < source.size())
    
    override fun nextLong() = source.keyAt(index++)
    
}
