/*
 * Stores a button's enabled and disabled colors and an optional brush, exposing each as Compose
 * State chosen by the enabled flag.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by a Button in different states
 */
data class DefaultButtonColors(
    private val enabledBackground: Color,
    private val enabledContent: Color,
    private val disabledBackground: Color,
    private val disabledContent: Color,
    private val brush: Brush?,
) : ButtonColors3 {
    /**
     * The brush may be null and is returned in the State as is.
     */
    @Composable
    override fun getBackgroundBrush(): State<Brush?> = rememberUpdatedState(brush)

    /**
     * rememberUpdatedState keeps one State and only swaps its value when enabled flips.
     */
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> = rememberUpdatedState(if (enabled) enabledBackground else disabledBackground)

    /**
     * Picks enabledContent or disabledContent the same way.
     */
    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(if (enabled) enabledContent else disabledContent)

}
