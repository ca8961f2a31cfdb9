/*
 * Provides a zero-argument callback whose invocation does nothing at all.
 */
package solretia

object NoOpAction20 : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
    }
}
