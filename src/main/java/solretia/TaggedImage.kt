package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

/**
 * The `imageVisible` parameter is accepted but no branch reads it; the image is always drawn.
 */
internal class TaggedImage(
    private val state: PainterSpec2,
) : Lambda<Unit>(4), @Composable (Boolean, String) -> Unit {
    @Composable
    override fun invoke(
        imageVisible: Boolean,
        imageTestTag: String,
    ) {
        // The test tag comes first so tests can find this node. `fillMaxHeight` then
        // `wrapContentHeight` keeps the image's own height, centred vertically in the full height.
        val base =
            Modifier
                .testTag(imageTestTag)
                .fillMaxHeight()
                .wrapContentHeight()
        // Falls back to the theme's default size when the spec has none.
        val imageSizeModifier = state.sizeDp?.let(base::size) ?: base.size(ThemeLocals.getDimensions().defaultImageSize())
        val imageDescription = state.descriptionText
        Image(
            painter = state.painter,
            contentDescription = imageDescription,
            modifier = imageSizeModifier,
        )
    }
}
