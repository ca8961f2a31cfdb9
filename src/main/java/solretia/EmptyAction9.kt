package solretia

/**
 * A no-op action whose invoke always returns Unit.
 */
object EmptyAction9 : LambdaBase(0), ResultSupplier {
    override fun invoke(): Any {
        doNothing()

        return Unit
    }

    fun doNothing() {
    }
}
