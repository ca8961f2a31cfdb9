/*
 * Singleton zero-argument callback whose invocation has no effect.
 */
package solretia

object NoOpAction11 : Function0<Unit> {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
    }
}
