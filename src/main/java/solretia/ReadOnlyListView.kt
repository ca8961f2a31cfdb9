/*
 * Exposes a delegate list as a ReadOnlyList: size reads through to the delegate, and every
 * iterator is a ReadOnlyListIterator over this view.
 */
package solretia

/**
 * Read-only list backed by [delegate].
 */
open class ReadOnlyListView<T>(
    internal val delegate: List<T>,
) : ReadOnlyList<T>() {
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        // The index passes through IndexUtils.resolveIndex before the delegate is read.
        return delegate[IndexUtils.resolveIndex((this as ReadOnlyList<*>), index)]
    }

    override fun iterator(): Iterator<T> = listIterator(0)

    override fun listIterator(): ListIterator<T> = listIterator(0)

    @Suppress("UNCHECKED_CAST")
    override fun listIterator(index: Int): ListIterator<T> {
        return ReadOnlyListIterator(this as ReadOnlyListView<Any?>, index) as ListIterator<T>
    }
}
