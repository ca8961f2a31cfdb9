/*
 * Draws an image from a painter spec, tagged for UI tests, stretched to the available height and
 * sized by the spec or the theme's default.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class TaggedImage(
    private val state: PainterSpec2,
) {
    @Composable
    operator fun invoke(
        imageVisible: Boolean,
        imageTestTag: String,
    ) {
        // The image fills the parent's height, then wrapContentHeight lets it measure at its own
        // height within that space; the size modifier is appended after both.
        val base =
            Modifier
                .testTag(imageTestTag)
                .fillMaxHeight()
                .wrapContentHeight()
        // Falls back to the theme's default size when the spec has none.
        val imageSizeModifier = state.size?.let { base.size(it) } ?: base.size(ThemeLocals.getDimensions().defaultImageSize())
        val imageDescription = state.contentDescription
        Image(
            painter = state.painter,
            contentDescription = imageDescription,
            modifier = imageSizeModifier,
        )
    }
}
