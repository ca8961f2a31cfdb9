/*
 * Zero-argument function that reads the DurationSpan's current time afresh on every call.
 */
package solretia

class ElapsedTimeSupplier(
    private val source: DurationSpan
) : LambdaBase<Long>(0), () -> Long {
    override fun invoke(): Long {
        return source.currentTime()
    }
}
