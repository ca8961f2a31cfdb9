/*
 * Three sizes, each carrying a composable-style function that yields a Dp.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

enum class ContentSize(val content: (Composer, Int) -> Dp) {
    SMALL(SmallSize.INSTANCE),
    MEDIUM(MediumSize.INSTANCE),
    LARGE(LargeSize.INSTANCE),
    ;
}
