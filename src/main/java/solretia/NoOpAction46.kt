/*
 * A shared zero-argument action whose invocation has no effect.
 */
package solretia

object NoOpAction46 : Function0<Unit> {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {}
}
