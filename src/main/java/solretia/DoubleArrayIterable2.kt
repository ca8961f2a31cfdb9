/*
 * Presents a DoubleArray as Iterable<Double>, and each iterator() call delegates to
 * ArrayIterators.forDoubles.
 */
package solretia

class DoubleValuesIterable(private val values: DoubleArray) : Iterable<Double> {
    override operator fun iterator(): Iterator<Double> {
        return ArrayIterators.forDoubles(values)
    }
}
