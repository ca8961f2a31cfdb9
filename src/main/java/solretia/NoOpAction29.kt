/*
 * A singleton zero-argument callback; invoking it does nothing.
 */
package solretia

import kotlin.jvm.internal.Lambda

internal object NoOpAction29 : Lambda<Unit>(0), () -> Unit {

    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
