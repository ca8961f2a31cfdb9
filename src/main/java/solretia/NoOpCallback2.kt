/*
 * Singleton zero-argument callback whose invocation does nothing.
 */
package solretia

internal object NoOpCallback2 : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() = doNothing()

    fun doNothing() { }
}
