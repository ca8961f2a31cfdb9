/*
 * Sequence holding a source and a predicate; FilteringIterator performs the iteration, after an
 * unchecked cast.
 */
package solretia

class FilteringSequence2<T>(val sequence: Sequence<T>, val predicate: (T) -> Boolean) :
    Sequence<T> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = FilteringIterator(this as FilteringSequence2<Any?>) as Iterator<T>
}
