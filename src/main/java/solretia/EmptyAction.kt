package solretia

/**
 * Supplier lambda that does nothing.
 */
object EmptyAction : LambdaBase<Unit>(0), () -> Unit {
    /**
     * Delegates to perform, whose body is empty, so this only returns Unit.
     */
    override fun invoke(): Unit {
        perform()
    }

    fun perform() {
    }
}
