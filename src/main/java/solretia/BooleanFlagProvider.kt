/*
 * Supplies a fresh AtomicBoolean set to false on each invocation.
 */
package solretia

import java.util.concurrent.atomic.AtomicBoolean

object BooleanFlagProvider : () -> AtomicBoolean {
    override fun invoke(): AtomicBoolean {
        return AtomicBoolean(false)
    }
}
