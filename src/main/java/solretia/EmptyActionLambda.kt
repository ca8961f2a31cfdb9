/*
 * Singleton zero-argument function object whose invocation does nothing and returns Unit.
 */
package solretia

internal object EmptyActionLambda : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
    }
}
