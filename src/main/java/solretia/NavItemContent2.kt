/*
 * Renders a titled chip whose label comes from settings storage and whose button state is picked
 * from the destination's runtime type, with a remembered back action as the click handler.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class NavItemContent2(
    private val labelSource: Settings3,
    private val destination: NonInstantiableBase,
    private val onBack: () -> Unit,
    private val mode: Int
) {
    @Composable
    fun render() {
        val label = labelSource.getStorage().composeText()
        // Type checks run in order and any unmatched destination falls back to READY, same as
        // Idle.
        val state = when (destination) {
            is Idle -> ButtonState.READY
            is DefaultMarker -> ButtonState.LOADING
            is ConfigEntry -> ButtonState.IDLE
            else -> ButtonState.READY
        }
        // Keyed on onBack, so a new action is created only when the callback changes.
        val onClick = remember(onBack) { OnBackAction(onBack) }
        val data = ChipItem(label, buttonState = state, onClick = onClick)
        TitledPanel(data)
    }
}
