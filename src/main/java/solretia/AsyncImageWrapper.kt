/*
 * Wraps Coil's SubcomposeAsyncImage as a no-argument composable function. An image call can then
 * be set up once with all its settings and run later by invoking the object. The stored values go
 * straight into SubcomposeAsyncImage. The image loader is not stored: it is read from the current
 * Android context's Coil loader each time the image renders.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.imageLoader

/**
 * The constructor names do not match how the values are used. Each value goes to the
 * SubcomposeAsyncImage parameter in the same position: mode becomes the model, model the content
 * description, contentDescription the modifier, placeholder the transform, fallback onState, error
 * the alignment, alignment the alpha and transform the color filter.
 */
class AsyncImageWrapper(
    private val mode: Any?,
    private val model: String?,
    private val contentDescription: Modifier,
    private val placeholder: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    private val fallback: ((AsyncImagePainter.State) -> Unit)?,
    private val error: Alignment,
    private val contentScale: ContentScale,
    private val alignment: Float,
    private val transform: ColorFilter?,
    private val filterQuality: FilterQuality,
    private val content: @Composable SubcomposeAsyncImageScope.() -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : @Composable () -> Unit {

    @Composable
    fun renderImage() {
        // changed, changed1 and defaults were the compiler's restart flags; the source form
        // passes the captured arguments only, by position as the class comment says.
        SubcomposeAsyncImage(
            model = mode,
            contentDescription = model,
            imageLoader = LocalContext.current.imageLoader,
            modifier = contentDescription,
            transform = placeholder,
            onState = fallback,
            alignment = error,
            contentScale = contentScale,
            alpha = alignment,
            colorFilter = transform,
            filterQuality = filterQuality,
            content = content,
        )
    }

    @Composable
    override fun invoke() {
        renderImage()
    }
}
