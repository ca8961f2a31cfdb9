/*
 * Bundles a title, optional start and end icon resources, a style, padding and a click handler,
 * then renders them all through one labeledItem call.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data class ChipItem(
    val title: String,
    val startIconRes: Int? = null,
    val endIconRes: Int? = null,
    val style: ButtonState = ButtonState.IDLE,
    val icon: Alignment6? = null,
    val contentPadding: TopBarState = TopBarState(),
    val onClick: () -> Unit
) {
    @Composable
    fun Render(defaultIcon: Alignment6, modifier: Modifier = Modifier) {
        // A null icon falls back to the caller's defaultIcon, so each call site picks the icon
        // used by items that leave it unset.
        labeledItem(
            title,
            modifier,
            startIconRes,
            endIconRes,
            icon ?: defaultIcon,
            style,
            contentPadding,
            onClick
        )
    }
}
