/*
 * Returns a new iterator over the held long array each time it is invoked.
 */
package solretia

class LongArrayIteratorProvider internal constructor(
    private val values: LongArray,
) : () -> Iterator<Long> {
    override operator fun invoke(): Iterator<Long> = values.iterator()
}
