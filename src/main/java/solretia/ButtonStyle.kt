/*
 * Pairs each button placement with the colors, padding and alignment used to draw it. Colors and
 * padding are stored as composable functions of a Composer and an Int, so they are resolved during
 * composition, while alignment is a fixed value.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

enum class ButtonStyle(
    val backgroundColor: ComposableFunction2<Composer, Int, Color>,
    val borderColor: ComposableFunction2<Composer, Int, Color>,
    val padding: ComposableFunction2<Composer, Int, PaddingValues>,
    val alignment: Alignment
) {
    END(
        backgroundColor = EndBackgroundColor.INSTANCE,
        borderColor = ThemeColorLambda3.INSTANCE,
        padding = DefaultContentPadding,
        alignment = Alignment.CenterEnd
    ),
    START(
        backgroundColor = ContentColorProvider2,
        borderColor = ColorProvider,
        padding = StartContentPadding.INSTANCE,
        alignment = Alignment.CenterStart
    )
}
