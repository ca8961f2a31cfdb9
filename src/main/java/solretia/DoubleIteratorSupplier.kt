package solretia

/**
 * Supplies an iterator over the wrapped [DoubleArray].
 */
class DoubleIteratorSupplier(private val values: DoubleArray) : () -> Iterator<Double> {

    override fun invoke(): Iterator<Double> {
        // Each call returns a new iterator from index 0 over the same live array.
        return values.iterator()
    }

}
