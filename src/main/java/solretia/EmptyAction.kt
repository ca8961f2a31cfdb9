package solretia

/**
 * Supplier lambda that does nothing.
 */
object EmptyAction : LambdaBase<Unit>(0), ResultSupplier<Unit> {
    /**
     * Delegates to perform, whose body is empty, so this only returns Unit.
     */
    override fun invoke(): Unit {
        perform()
    }

    fun perform() {
    }
}
