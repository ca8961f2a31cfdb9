/*
 * Shared function object whose invocation does nothing.
 */
package solretia

object NoOpAction31 : () -> Unit {
    override fun invoke() = doNothing()
    fun doNothing() {}
}
