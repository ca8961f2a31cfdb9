/*
 * Gives each size option a composable lambda returning a Dp, so it can be read only during
 * composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

enum class IconSizeOption(val content: @Composable () -> Dp) {
	SMALL({ SmallSizeProvider() }),
	LARGE({ LargeSizeProvider() }),
}
