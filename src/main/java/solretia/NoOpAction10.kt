/*
 * Singleton zero-argument callback that does nothing when invoked.
 */
package solretia

object NoOpAction10 : LambdaBase<Unit>(0), () -> Unit {

    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // No-op.
    }
}
