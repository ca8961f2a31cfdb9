/*
 * Hands out owner's pageCount as a zero-argument Int function, read fresh on every call.
 */
package solretia

class CountSupplier internal constructor(
    private val owner: StateHolder3
) : LambdaBase<Int>(0), () -> Int {
    override fun invoke(): Int = owner.pageCount
}
