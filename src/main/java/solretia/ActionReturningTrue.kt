/*
 * Wraps a Unit action as a Boolean-returning function that runs it and always returns true.
 */
package solretia

class ActionReturningTrue internal constructor(
    @JvmField internal val action: () -> Unit
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        action.invoke()
        return true
    }
}
