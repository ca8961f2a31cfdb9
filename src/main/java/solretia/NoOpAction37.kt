/*
 * Shared callback that does nothing when invoked.
 */
package solretia

object NoOpAction37 : () -> Unit {
    fun doNothing() {
    }

    override fun invoke() {
        doNothing()
    }
}
