/*
 * Wraps an array as an Iterable, so each call to iterator() builds a fresh iterator over the same
 * array through ArrayIterators.
 */
package solretia

internal class ArrayIterable(private val items: Array<Any?>) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> =
        ArrayIterators.iterator(items)
}
