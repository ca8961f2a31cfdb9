/*
 * Singleton no-argument callback; invoking it runs noOp, which does nothing.
 */
package solretia

object EmptyCallback : () -> Unit {
    override fun invoke() { noOp() }
    fun noOp() { /* nothing */ }
}
