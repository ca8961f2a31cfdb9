/*
 * Wraps an ActionHolder as a plain function, and each call runs the action the holder has at that
 * moment.
 */
package solretia

class ProviderAction internal constructor(internal val provider: ActionHolder) : () -> Unit {
    override fun invoke() {
        return runAction()
    }

    fun runAction() {
        return provider.action.invoke()
    }
}
