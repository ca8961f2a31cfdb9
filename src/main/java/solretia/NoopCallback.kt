/*
 * A singleton no-argument callback that does nothing and returns Unit.
 */
package solretia

object NoopCallback : () -> Unit {
    override fun invoke(): Unit {
        return Unit
    }
}
