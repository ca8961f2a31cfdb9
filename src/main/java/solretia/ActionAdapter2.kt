package solretia

/**
 * Arity 0 matches invoke(), which runs the wrapped action each call.
 */
class ActionAdapter2 internal constructor(private val action: ResultSupplier<Unit>) : ArityLambda<Unit>(0), ResultSupplier<Unit> {
    override operator fun invoke() = invokeAction()
    fun invokeAction() = action()
}
