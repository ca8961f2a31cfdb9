package solretia

class ActionCallback2(
    private val owner: SettingsViewModel,
    private val onConfirm: ResultSupplier<Unit>?,
    private val onCancel: ResultSupplier<Unit>
) : LambdaBase<Unit>(0), ResultSupplier<Unit> {

    /**
     * Invoking as a supplier behaves the same as calling runAction directly.
     */
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        // onConfirm may be null; both callbacks are handed to the owner unchanged.
        owner.runIfReady(onConfirm, onCancel)
    }

}
