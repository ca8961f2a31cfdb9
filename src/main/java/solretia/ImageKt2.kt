/*
 * Provides two Image composables that each resolve the current cache store from a composition
 * local and pass it, with every other argument unchanged, to ImageRenderer.create. The first form
 * takes separate painters and separate loading, success and error callbacks. The second form takes
 * a transform over ImageState and a single onState callback. The store is looked up again on every
 * composition, before rendering.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * The error default is placeholder, so a caller who sets only placeholder gets the same painter on
 * failure, and null when neither is given.
 */
@Composable
fun Image(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    placeholder: Painter? = null,
    error: Painter? = placeholder,
    onLoading: ((PainterState) -> Unit)? = null,
    onSuccess: ((SuccessState) -> Unit)? = null,
    onError: ((ErrorState) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    // The store comes from CacheStoreLocals.local() passed through CacheStoreResolver.current, and
    // it goes to the renderer as the third argument, after contentDescription.
    val cacheStore = CacheStoreResolver.current(CacheStoreLocals.local())
    ImageRenderer.create(
        model,
        contentDescription,
        cacheStore,
        modifier,
        painter,
        placeholder,
        error,
        onLoading,
        onSuccess,
        onError,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality
    )
}

/**
 * The default transform comes from ImagePainter.defaultTransform(), and onState stays null unless
 * the caller sets it.
 */
@Composable
fun Image(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (ImageState) -> ImageState = ImagePainter.defaultTransform(),
    onState: ((ImageState) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    val cacheStore = CacheStoreResolver.current(CacheStoreLocals.local())
    // The arguments are passed by position, so their order must match the parameter order of this
    // ImageRenderer.create overload.
    ImageRenderer.create(
        model,
        contentDescription,
        cacheStore,
        modifier,
        transform,
        onState,
        alignment,
        contentScale,
        alpha,
        colorFilter,
        filterQuality
    )
}
