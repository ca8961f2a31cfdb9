/*
 * Applies a toggle value to the view model's config when one exists, then passes the same value to
 * setFlagTwo.
 */
package solretia

class ToggleHandler(
    private val viewModel: WalletViewModel,
    private val callback: FlagStateHolder
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean): Unit {
        viewModel.config?.setEnabled(value)
        callback.setFlagTwo(value)
    }
}
