package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Size levels, each backed by a composable that provides its [Dp] value.
 *
 * @property sizeProvider A Composable provider function that returns the [Dp] value associated with the size.
 */
internal enum class SpacingSize(val sizeProvider: @Composable () -> Dp) {
    /**
     * The Dp is resolved only when the provider is invoked from composition.
     */
    SMALL(::DefaultElevation2),

    MEDIUM(::MediumSpacing),

    LARGE(::LargeSpacing)
}
