/*
 * A zero-argument function that returns a new unsigned iterator over the stored LongArray on every
 * call.
 */
package solretia

class LongArrayIterableProvider internal constructor(
    private val values: LongArray,
) : LambdaBase<Iterator<ULong>>(0),
    () -> Iterator<ULong> {
    override fun invoke() = values.asULongArray().iterator()
}
