/*
 * A singleton no-argument function whose invocation does nothing and returns Unit.
 */
package solretia

import kotlin.jvm.internal.Lambda

object EmptyAction20 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        noOp()
    }

    fun noOp() = Unit
}
