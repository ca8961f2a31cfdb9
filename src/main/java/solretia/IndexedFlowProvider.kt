/*
 * Extends Sequence with two index-based lookups that each return another Sequence. Being covariant
 * (out T), it can stand in for a provider of any supertype.
 */
package solretia

interface IndexedFlowProvider<out T> : Sequence<T> {
    fun pageAt(index: Int): Sequence<T>

    fun pageFrom(index: Int): Sequence<T>
}
