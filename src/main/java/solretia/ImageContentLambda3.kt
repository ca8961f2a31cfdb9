/*
 * Stores the arguments for one Image call and passes them on each time renderImage runs during
 * composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

class ImageContentLambda3(
    private val painter: Any,
    private val contentDescription: String,
    private val painterSource: CacheStore,
    private val modifier: Modifier,
    private val alignment: (PainterBase) -> PainterBase,
    private val contentScale: (PainterBase) -> Unit,
    private val alpha: Alignment,
    private val colorFilter: ContentScale,
    private val filterQuality: Float,
    private val compositingStrategy: ColorFilter,
    private val tileMode: Int,
) {

    @Composable
    fun renderImage() {
        // The constructor names do not match the parameters they fill: alignment goes to
        // transform, contentScale to onStateChanged, alpha to alignment, colorFilter to
        // contentScale, filterQuality to alpha, compositingStrategy to colorFilter and tileMode to
        // filterQuality.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            painterSource = painterSource,
            modifier = modifier,
            transform = alignment,
            onStateChanged = contentScale,
            alignment = alpha,
            contentScale = colorFilter,
            alpha = filterQuality,
            colorFilter = compositingStrategy,
            filterQuality = tileMode
        )
    }
}
