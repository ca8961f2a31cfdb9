/*
 * Builds an image card by wrapping a material Card around a PaintedBox. The card's shape, colours
 * and elevation come from theme lookups unless overridden, and the sample and preview composables
 * delegate to ThemedSurface.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val DefaultElevation: Dp = 8.dp

/**
 * Default arguments are evaluated in order, so an overridden backgroundColor also drives the
 * default contentColor. The default boxContent receives the chosen borderColor, and a null config
 * passes enabled as false.
 */
@Composable
fun ImageCard(
    config: ItemConfig?,
    modifier: Modifier = Modifier,
    elevation: Dp = DefaultElevation,
    shape: Shape = ThemeLocals.shapes.cardShape(),
    backgroundColor: Color = ThemeLocals.colors.cardBackground(),
    contentColor: Color = ColorResolver.contentColorFor(backgroundColor),
    borderColor: Color = ThemeLocals.colors.cardBorder(),
    image: Painter? = null,
    boxContent: (@Composable BoxScope.() -> Unit)? = DrawableGenerator.Instance.composableContent(config, borderColor, config?.enabled ?: false),
    content: (@Composable () -> Unit)? = null,
    clip: Boolean = false,
    contentScale: ContentScale = ContentScale.FillBounds
) {
    // The same shape goes both to Card and to PaintedBox, together with the clip flag, which is
    // off by default.
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        content = {
            PaintedBox(
                clip = clip,
                shape = shape,
                painter = image,
                boxContent = boxContent,
                content = content,
                contentScale = contentScale
            )
        }
    )
}

@Composable
fun ImageCardSample() {
    ThemedSurface(hcontent = ComposableHolder3.content)
}

/**
 * Only forwards to ImageCardSample, so both render the same ThemedSurface content.
 */
@Composable
fun ImageCardPreview() {
    ImageCardSample()
}
