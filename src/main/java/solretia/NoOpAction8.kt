/*
 * Supplies a shared zero-argument callback whose invocation does nothing.
 */
package solretia

object NoOpAction8 : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        this.doNothing()
    }

    fun doNothing() {}
}
