/*
 * Captures a full set of arguments for Coil's SubcomposeAsyncImage and renders the image later
 * through RenderImage. The object itself does nothing until RenderImage is called from inside a
 * composition. RenderImage then passes every stored value by name and unchanged. Because the
 * fields are private vals, each render uses the same configuration. The content lambda runs in
 * SubcomposeAsyncImageScope, so it can draw different UI for each painter state.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/**
 * Holds every argument so RenderImage can forward them to SubcomposeAsyncImage later.
 */
class ImageComposable(
    private val model: Any?,
    private val contentDescription: String?,
    private val imageLoader: ImageLoader,
    private val modifier: Modifier,
    private val transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    private val onState: ((AsyncImagePainter.State) -> Unit)?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val filterQuality: FilterQuality,
    private val content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) {
    /**
     * Must be called from composable code; each call emits a new SubcomposeAsyncImage with the
     * stored arguments.
     */
    @Composable fun RenderImage() {
        SubcomposeAsyncImage(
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
