/*
 * Draws a full-size Box with an animated border in the theme's border color when bordered is set,
 * then stacks an optional painter image, the caller's content and an optional placeholder in that
 * order. invoke just forwards to renderContent, so an instance can be called like a composable.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Renders a full-size box with an optional animated border. The painter image is emitted first, so
 * it is drawn beneath the content and the placeholder.
 */
class PaintedBox internal constructor(
    private val bordered: Boolean,
    private val shape: Shape,
    private val painter: Painter?,
    private val content: @Composable BoxScope.() -> Unit,
    private val contentFlags: Int,
    private val placeholder: (@Composable () -> Unit)?,
    private val contentScale: ContentScale,
    private val imageFlags: Int
) {
    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        val boxModifier = Modifier.fillMaxSize()
        val qualityColor = ThemeLocals.getColors().borderColor()
        val decoratedModifier = boxModifier.animatedBorder(
            visible = bordered,
            shape = shape,
            color = qualityColor
        )
        // TopStart alignment with propagateMinConstraints false stacks children from the top-start
        // corner and lets each keep its own size constraints.
        Box(decoratedModifier, Alignment.TopStart, false) {
            if (painter != null) {
                // A null content description leaves the image without an accessibility label.
                Image(painter, null, Modifier.fillMaxSize(), contentScale = contentScale)
            }
            content()
            // Emitted last, so the placeholder draws over both the image and the content.
            placeholder?.invoke()
        }
    }
}
