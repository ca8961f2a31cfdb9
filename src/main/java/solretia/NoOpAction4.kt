package solretia

/**
 * Single shared instance. Invoking it only returns UnitValue.INSTANCE.
 */
object NoOpAction4 : ArityLambda(0), ResultSupplier {

    override fun invoke(): Any? {
        run()
        return UnitValue.INSTANCE
    }

    // Intentionally does nothing
    fun run() {}
}
