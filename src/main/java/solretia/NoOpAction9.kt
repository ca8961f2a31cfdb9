package solretia

object NoOpAction9 : LambdaBase<Unit>(0), () -> Unit {
    fun doNothing() {}

    /**
     * Has no side effects, so it can stand wherever a () -> Unit is needed.
     */
    override fun invoke() {
        doNothing()
    }
}
