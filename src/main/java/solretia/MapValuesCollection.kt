/*
 * Shows the values of a ClaimClient as a mutable collection. Size, lookups, iteration, single
 * removal and clearing all go straight to the backing map, so each side sees the other's changes.
 */
package solretia

/** Collection view of a [ClaimClient] — delegates size/contains/clear; add/addAll throw. */
internal class MapValuesCollection<V>(val backing: ClaimClient<*, V>) :
    BaseMutableCollection<V>(), MutableCollection<V> {

    override val size: Int get() = backing.size
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun contains(element: V): Boolean = backing.containsValue(element)
    override fun clear() = backing.clear()

    /**
     * A value cannot be added without a key, so both add paths throw
     * UnsupportedOperationException.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()
    override fun remove(element: V): Boolean = backing.removeValue(element)
    /**
     * Bulk removal first checks that the backing map is mutable, then uses the base class logic.
     */
    override fun removeAll(elements: Collection<V>): Boolean { backing.checkIsMutable(); return super.removeAll(elements) }
    override fun retainAll(elements: Collection<V>): Boolean { backing.checkIsMutable(); return super.retainAll(elements) }
}
