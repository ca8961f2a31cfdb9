/*
 * A shared do-nothing function object, usable wherever a no-argument lambda is required.
 */
package solretia

object NoopRunnable : () -> Unit {
    override fun invoke(): Unit {
        return Unit
    }
}
