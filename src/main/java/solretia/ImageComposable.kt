package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * Holds every argument so RenderImage can forward them to AsyncImageComposable later.
 */
class ImageComposable(
    private val model: Any?,
    private val contentDescription: String?,
    private val imageLoader: ModeProvider,
    private val modifier: Modifier,
    private val transform: UnaryFunction<PainterBase, PainterBase>?,
    private val onState: UnaryFunction<PainterBase, Unit>?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val filterQuality: Int,
    private val content: TriFunction<ImageBoxScope, Composer, Int, Unit>?,
) {
    /**
     * Every stored argument is passed through as is, with no defaults or changes added here.
     */
    @Composable fun RenderImage() {
        AsyncImageComposable(
            model = model,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = modifier,
            transform = transform,
            onState = onState,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
            content = content,
        )
    }
}
