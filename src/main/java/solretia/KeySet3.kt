/*
 * Size, lookup, clearing and iteration all read or change the wrapped SpacingValue, so the set
 * holds no state of its own.
 */
package solretia

// Key view of the backing map; removals write through, additions are not supported.
internal class KeySet3<E> (private val backing: SpacingValue<E, *>) : SizedSet<E>(), MutableSet<E>, StateMarker {
    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() = backing.clear()

    override fun iterator(): MutableIterator<E> = backing.keysIterator() as MutableIterator<E>

    /**
     * Counts as removed only when removeKey returns zero or more.
     */
    override fun remove(element: E) = backing.removeKey(element) >= 0

    override val size: Int get() = backing.size

    override fun isEmpty() = backing.isEmpty()

    override fun contains(element: E) = backing.containsKey(element)

    /**
     * backing.checkIsMutable runs first, even for an empty collection, before the inherited
     * removal.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    /**
     * The same check precedes the inherited retain.
     */
    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
