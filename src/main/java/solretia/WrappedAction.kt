/*
 * Adapts a stored no-argument action into a function object that runs that action on each
 * invocation.
 */
package solretia

class WrappedAction internal constructor(
    private val action: () -> Unit,
) : LambdaBase<Unit>(0),
    () -> Unit {
    fun runAction() {
        action()
    }

    override fun invoke() {
        runAction()
    }
}
