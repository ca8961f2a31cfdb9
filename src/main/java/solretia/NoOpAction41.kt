package solretia

/**
 * A shared singleton whose invoke does nothing and returns Unit, for places that need a
 * () -> Unit with no effect.
 */
object NoOpAction41 : () -> Unit {
    override fun invoke() {}
}
