package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

/**
 * Each preset yields its Dp through a composable provider, so the value can only be obtained from
 * inside composition.
 */
enum class PaddingPreset(val factory: ComposableFunction2<Composer, Int, Dp>) {
    SMALL(DefaultSizeProvider.INSTANCE),
    MEDIUM(ItemHeightProvider),
    LARGE(DefaultHeightProvider);

}
