/*
 * Companion extensions on iterators: withIndex wraps the receiver in a FlatteningIterator, and
 * forEach hands each remaining element to the action.
 */
package solretia

public open class IteratorUtils : EnumerationIterators() {

    public companion object {

        @JvmStatic
        public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = FlatteningIterator(this)

        @JvmStatic
        public inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit): Unit {
            // The loop drains the iterator, so a second pass sees no elements.
            for (element in this) operation(element)
        }

        private fun <T> Iterator<T>.asIterator(): Iterator<T> = this

    }

}
