/*
 * Entry set whose contains check is final and delegated to matchesEntry.
 */
package solretia

internal abstract class EntrySetBase<E : Map.Entry<K, V>, K, V> : SizedSet<E>() {

    final override fun contains(element: E): Boolean {
        return matchesEntry(element)
    }

    abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean
}
