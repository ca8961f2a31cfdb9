/*
 * Wraps a no-argument block as a one-argument function that discards its argument.
 */
package solretia

class ThunkLambda internal constructor(
    private val block: () -> Any?,
) : LambdaBase<Any?>(1), (Any) -> Any? {

    override fun invoke(it: Any): Any? = block.invoke()
}
