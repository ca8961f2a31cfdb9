/*
 * A singleton zero-argument action whose invoke delegates to an empty function.
 */
package solretia

private object NoOpAction34 : () -> Unit {
    private fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
