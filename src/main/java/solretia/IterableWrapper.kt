/*
 * Presents a single iterator as a Sequence; every iterator() call returns that same shared source.
 */
package solretia

internal class IterableWrapper(val source: Iterator<Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        return source
    }
}
