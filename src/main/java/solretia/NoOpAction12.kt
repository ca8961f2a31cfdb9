/*
 * Provides one shared callback that does nothing when invoked.
 */
package solretia

class NoOpAction12 internal constructor() : () -> Unit {

    override fun invoke() = doNothing()

    fun doNothing() {
	// Do nothing.
    }

    companion object {
	@JvmField
	val instance: NoOpAction12 = NoOpAction12()
    }
}
