/*
 * An iterator that can step backward through a read-only list, starting from a bounds-checked
 * index and using the inherited position cursor.
 */
package solretia

internal open class ReadOnlyListIterator2(
    private val list: ReadOnlyList<Any?>,
    index: Int,
) : IndexedIterator4(list), ListIterator<Any?> {

    init {
        ReadOnlyList.checkPositionIndex(index, list.size)
        position = index
    }

    override fun hasPrevious(): Boolean {
        return position > 0
    }

    override fun nextIndex(): Int {
        return position
    }

    override fun previous(): Any? {
        if (hasPrevious()) {
            // Decrements before reading, so from position 3 it returns element 2 and leaves
            // position at 2.
            return list[--position]
        }
        throw NoSuchElementException()
    }

    override fun previousIndex(): Int {
        return position - 1
    }
}
