/*
 * Sequence that yields source's elements ordered by comparator, copying and re-sorting all of
 * source on every iteration.
 */
package solretia

class SortedIterable(
    private val source: Sequence<Any?>,
    private val comparator: Comparator<Any?>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        return source.toMutableList().apply { sortWith(comparator) }.iterator()
    }
}
