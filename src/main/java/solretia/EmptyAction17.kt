/*
 * Zero-argument function object that runs the no-op perform and returns Unit.
 */
package solretia

import kotlin.jvm.internal.Lambda

object EmptyAction17 : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        perform()
        return Unit
    }

    /** Does nothing. */
    fun perform() {}
}
