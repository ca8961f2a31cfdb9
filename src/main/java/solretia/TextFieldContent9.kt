/*
 * Holds chip settings and draws a chip from them when composed. Content passes every stored value
 * to ShowChip in constructor order.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TextFieldContent9(
    private val model: SwipeableController,
    private val enabled: Boolean,
    private val width: Float,
    private val checked: Boolean,
    private val label: String,
    private val elevation: Float,
    private val visible: Boolean,
    private val modifier: Modifier
) {
    @Composable
    fun Content() {
        ShowChip(model, enabled, width, checked, label, elevation, visible, modifier)
    }
}
