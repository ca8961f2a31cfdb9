/*
 * Walks a ReadOnlyList from index zero upward, returning one element per next call until its size
 * is reached.
 */
package solretia

open class IndexedIterator4(
    private val collection: ReadOnlyList<Any?>
) : Iterator<Any?> {

    protected var position: Int = 0

    override fun hasNext(): Boolean {
        return position < collection.size
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // The post-increment returns the element at the current index, then advances, so position
        // always equals the count already returned.
        return collection.get(position++)
    }
}
