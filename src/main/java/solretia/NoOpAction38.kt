/*
 * Zero-argument lambda whose invocation does nothing, for places that require an action.
 */
package solretia

internal object NoOpAction38 : () -> Unit { override fun invoke() { doNothing() }
    fun doNothing() {}
}
