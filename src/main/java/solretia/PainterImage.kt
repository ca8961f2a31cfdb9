/*
 * Draws a painter as an image in a box whose width and height both come from
 * sizeProvider.elevation(sizeKey), tagged for tests with tagProvider.icon.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag

class PainterImage(
    private val sizeProvider: StyleStates,
    private val sizeKey: BadgePosition,
    private val changedFlags: Int,
    private val tagProvider: ButtonSpec,
    private val painter: Painter,
    private val contentDescription: String,
) : LambdaBase<Unit>(2) {

    @Composable
    fun compose() {
        val modifier = Modifier
            .size(sizeProvider.elevation(sizeKey).value)
            .testTag(tagProvider.icon)

        // ContentScale.Crop scales the painter to cover the whole box while keeping its aspect
        // ratio, so its edges may be clipped.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}
