/*
 * Holds twelve fixed arguments and replays them into the ThirdTab composable whenever Content is
 * called, so a composable call can be kept as an object and run later.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class OutlinedContentWrapper(
    private val extraLarge: Float,
    private val extraSmall: Float,
    private val large: Painter,
    private val largeIncreased: String,
    private val medium: String,
    private val mediumIncreased: String,
    private val small: ContentSpec,
    private val smallIncreased: String,
    private val xLarge: Painter,
    private val xLargeIncreased: String,
    private val xxLarge: String,
    private val xxxLarge: CardPreview,
) {
    @Composable
    fun Content() {
        // Arguments go positionally in constructor order; swapping two same-typed String or Float
        // properties here would compile but pass the wrong values.
        ThirdTab(
            extraLarge,
            extraSmall,
            large,
            largeIncreased,
            medium,
            mediumIncreased,
            small,
            smallIncreased,
            xLarge,
            xLargeIncreased,
            xxLarge,
            xxxLarge
        )
    }
}
