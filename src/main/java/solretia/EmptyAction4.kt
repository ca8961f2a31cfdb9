/*
 * A reusable no-argument callback whose invocation has no effect.
 */
package solretia

object EmptyAction4 : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
        // пустое действие
    }
}
