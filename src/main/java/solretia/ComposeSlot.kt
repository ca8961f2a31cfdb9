package solretia

import androidx.compose.runtime.Composable

/**
 * A titled composable slot that can be switched on or off.
 *
 * @param title   Title of the slot.
 * @param enabled Whether the slot is enabled (defaults to `true`).
 * @param content Composable content of the slot.
 */
data class ComposeSlot(
    val title: String,
    val enabled: Boolean = true,
    val content: @Composable () -> Unit
)
