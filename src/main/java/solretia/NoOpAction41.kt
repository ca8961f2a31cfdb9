package solretia

/**
 * A shared singleton whose invoke does nothing and returns Unit, for places that need a
 * ResultSupplier with no effect.
 */
object NoOpAction41 : ResultSupplier<Unit> {
    override fun invoke() {}
}
