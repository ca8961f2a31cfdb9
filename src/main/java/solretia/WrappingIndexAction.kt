/*
 * Computes a next index from end and start and passes it to callback on every invoke.
 */
package solretia

class WrappingIndexAction(
    private val end: Int,
    private val start: Int,
    private val callback: (Int) -> Unit
) : LambdaBase<Any>(0), () -> Any {
    override fun invoke(): Any {
        step()
        return Unit
    }

    fun step() {
        // Example: start 0 and end 3 give 4, while end equal to start, say both 2, gives 2.
        val nextIndex = if (end == start) start else end + 1
        callback.invoke(nextIndex)
    }
}
