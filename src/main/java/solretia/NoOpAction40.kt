/*
 * Provides a zero-argument callable singleton whose invocation has no effect.
 */
package solretia

import kotlin.jvm.internal.Lambda

object NoOpAction40 : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        doNothing()
    }

    fun doNothing() {
        // This function does nothing.
    }
}
