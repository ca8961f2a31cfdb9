/*
 * Walks a ReadOnlyListView's delegate backward by swapping each forward call with its backward
 * twin, and maps indices through IndexUtils.
 */
package solretia

class ReadOnlyListIterator(
    private val list: ReadOnlyListView<Any?>,
    index: Int,
) : ListIterator<Any?> {
    /**
     * The starting position is converted to the delegate's index space before the underlying
     * iterator is created.
     */
    val iterator: ListIterator<Any?> = list.delegate.listIterator(IndexUtils.toInternalIndex(list, index))

    override fun hasNext(): Boolean = iterator.hasPrevious()

    override fun hasPrevious(): Boolean = iterator.hasNext()

    override fun next(): Any? = iterator.previous()

    override fun nextIndex(): Int = IndexUtils.toExternalIndex(list, iterator.previousIndex())

    override fun previous(): Any? = iterator.next()

    override fun previousIndex(): Int = IndexUtils.toExternalIndex(list, iterator.nextIndex())
}
