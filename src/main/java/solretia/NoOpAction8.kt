package solretia

object NoOpAction8 : LambdaBase(0), ResultSupplier {
    /**
     * Invoking has no effect; it only calls the empty doNothing.
     */
    override fun invoke() {
        this.doNothing()
    }

    fun doNothing() {}
}
