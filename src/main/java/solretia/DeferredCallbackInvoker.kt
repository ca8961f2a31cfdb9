/*
 * Runs the owner's onClick, or the stored callback only when onClick is null.
 */
package solretia

class DeferredCallbackInvoker(
    private val owner: AccessibleClickable,
    private val result: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() = runAction()

    fun runAction() {
        owner.onClick?.invoke() ?: result?.invoke() ?: return
    }
}
