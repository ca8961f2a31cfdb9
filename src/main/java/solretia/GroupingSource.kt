/*
 * Adapts a Sequence and a key selector to Grouping, asking the sequence for a fresh iterator on
 * each call.
 */
package solretia

class GroupingSource<T, K>(private val source: Sequence<T>, private val keySelector: (T) -> K) : Grouping<T, K> {
    override fun sourceIterator(): Iterator<T> = source.iterator()

    override fun keyOf(element: T): K = keySelector.invoke(element)
}
