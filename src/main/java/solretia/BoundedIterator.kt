/*
 * Iterates a window of a BoundedList's items. Leading elements below visibleCount are skipped
 * lazily on the first hasNext or next, and elements are then returned until position reaches size.
 * Because size is compared against the absolute position, it acts as an end index rather than a
 * count. For example, visibleCount 2 and size 5 yield the items at indices 2, 3 and 4. Both bounds
 * are read again on every call.
 */
package solretia

class BoundedIterator(
    private val owner: BoundedList
) : Iterator<Any?> {

    /**
     * Underlying iterator over the owner's items, created once with this iterator. It is only ever
     * moved forward together with position.
     */
    val delegate: Iterator<Any?> =
        BoundedList.itemsOf(owner).iterator()

    /**
     * Index in the owner's items of the next element delegate would return.
     */
    var position: Int = 0

    // Skips the leading elements up to BoundedList.visibleCount(owner)
    private fun advance() {
        while (
            position < BoundedList.visibleCount(owner) &&
            delegate.hasNext()
        ) {
            delegate.next()
            position++
        }
    }

    override fun hasNext(): Boolean {
        advance()
        // This can be true only after advance has consumed everything below visibleCount. If
        // visibleCount is at least size, the skipped elements exhaust the window and this returns
        // false.
        return position < BoundedList.size(owner) && delegate.hasNext()
    }

    override fun next(): Any? {
        advance()
        // The same end check as hasNext, so calling next past the window throws instead of reading
        // further items from delegate.
        if (position >= BoundedList.size(owner)) {
            throw NoSuchElementException()
        }
        position++
        return delegate.next()
    }
}
