/*
 * Sealed set of composable per-state color providers whose background and border default to the
 * content color, with opacity defaulting to 1.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class StateColors(
    val contentColor: @Composable () -> Color,

    val backgroundColor: @Composable () -> Color = { contentColor() },

    val borderColor: @Composable () -> Color = { contentColor() },

    val opacity: @Composable () -> Float = { 1f }
)
