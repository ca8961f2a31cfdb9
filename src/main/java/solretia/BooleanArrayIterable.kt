/*
 * Presents a BooleanArray as a Sequence of Boolean by handing iteration over the wrapped array to
 * ArrayIterators.iterate.
 */
package solretia

class BooleanArrayIterable(
    internal val values: BooleanArray
) : Sequence<Boolean> {
    override fun iterator(): Iterator<Boolean> = ArrayIterators.iterate(values)
}
