/*
 * A zero-argument lambda object whose invoke does nothing at all.
 */
package solretia

import kotlin.jvm.internal.Lambda

object ConnectivityTaskTwo : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // No-op
    }
}
