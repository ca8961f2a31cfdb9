/*
 * Toggle callback that writes each value to the config's isLoading, skipped when config is null,
 * and to flagThree.
 */
package solretia

internal class SwitchChangeListener(
    private val state: WalletViewModel,
    private val callback: FlagStateHolder,
) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) = applyToggle(enabled)

    fun applyToggle(enabled: Boolean) {
        state.config?.isLoading = enabled
        callback.flagThree = enabled
    }
}
