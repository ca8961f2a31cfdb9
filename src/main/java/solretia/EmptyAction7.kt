/*
 * A single shared no-argument action that does nothing when invoked.
 */
package solretia

object EmptyAction7 : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() = doNothing()
    fun doNothing() {}
}
