/*
 * Pushes a checked value to the model's config, skipped when config is null, and always to the
 * flag holder.
 */
package solretia

class ToggleHandler2(
    private val model: WalletViewModel,
    private val callback: FlagStateHolder
) {

    fun onChecked(visible: Boolean) {
        model.config?.setVisible(visible)
        callback.setFlagOne(visible)
    }

}
