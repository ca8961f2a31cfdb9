/*
 * Adapts a no-argument function call into the owner's onAction callback.
 */
package solretia

class ActionLambda2 internal constructor(
    private val owner: ViewModelHost
) : () -> Unit {
    override fun invoke() {
        triggerAction()
    }

    fun triggerAction() {
        owner.onAction()
    }
}
