/*
 * Exposes a ShortArray as a Sequence; iterator() delegates to ArrayIterators.
 */
package solretia

class ShortArrayIterable(private val values: ShortArray) :
    Sequence<Short> {
    override fun iterator(): Iterator<Short> = ArrayIterators.iterator(values)
}
