/*
 * Adapts a plain Kotlin lambda into a Function0 whose invoke runs it.
 */
package solretia

class ActionWrapper2(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
