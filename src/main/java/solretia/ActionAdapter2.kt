/*
 * Wraps a no-argument action as a zero-arity Lambda, so invoking it runs that action.
 */
package solretia

import kotlin.jvm.internal.Lambda

class ActionAdapter2 internal constructor(private val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() = invokeAction()
    fun invokeAction() = action()
}
