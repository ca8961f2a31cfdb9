/*
 * Adapts a LongArray to Iterable<Long>, each iterator call returning a fresh iterator over its
 * elements.
 */
package solretia

internal class LongArrayIterable(private val values: LongArray) : Iterable<Long> {
    override fun iterator(): Iterator<Long> = values.iterator()
}
