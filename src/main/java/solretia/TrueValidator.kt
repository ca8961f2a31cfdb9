/*
 * A singleton predicate over LoadMode that returns true for any mode.
 */
package solretia

import kotlin.jvm.internal.Lambda

object TrueValidator : Lambda<Boolean>(1), (LoadMode) -> Boolean {
    override fun invoke(mode: LoadMode): Boolean {
        return true
    }
}
