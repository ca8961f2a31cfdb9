package solretia

/**
 * Single shared instance. Invoking it only returns Unit.
 */
object NoOpAction4 : ArityLambda(0), ResultSupplier {

    override fun invoke(): Any? {
        run()
        return Unit
    }

    // Intentionally does nothing
    fun run() {}
}
