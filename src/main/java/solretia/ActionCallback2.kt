/*
 * Wraps a confirm and cancel callback pair as a no-argument function; calling it hands both to the
 * owner view model's runIfReady.
 */
package solretia

class ActionCallback2(
    private val owner: SettingsViewModel,
    private val onConfirm: (() -> Unit)?,
    private val onCancel: () -> Unit
) : LambdaBase<Unit>(0), () -> Unit {

    override fun invoke() {
        runAction()
    }

    fun runAction() {
        owner.runIfReady(onConfirm, onCancel)
    }

}
