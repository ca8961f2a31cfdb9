/*
 * Presents a DoubleArray as a Sequence of Double by handing iteration over the wrapped array to
 * ArrayIterators.iterate.
 */
package solretia

class DoubleArrayIterable(
    internal val values: DoubleArray
) : Sequence<Double> {
    override fun iterator(): Iterator<Double> = ArrayIterators.iterate(values)
}
