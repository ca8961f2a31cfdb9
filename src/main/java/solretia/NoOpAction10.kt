package solretia

/**
 * Shared zero-arity callback whose invocation has no effect and returns Unit.
 */
object NoOpAction10 : LambdaBase(arity = 0), ResultSupplier {

    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // No-op.
    }
}
