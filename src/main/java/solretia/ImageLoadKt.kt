package solretia

import android.content.Context
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlin.ReplaceWith
import coil.Coil
import coil.dispose
import coil.request.Disposable
import coil.result

/** Returns the [ImageLoader] for the given [context]. */
fun imageLoader(context: Context): ImageLoader = Coil.imageLoader(context)

/**
 * Builds a request for [data] targeting [view] and hands it to [loader].
 */
@Deprecated(
    message = "Migrate to 'load'.",
    replaceWith = ReplaceWith("load(data, imageLoader, builder)", "coil.imageLoader", "coil.load"),
    level = DeprecationLevel.ERROR,
)
/**
 * Error-level deprecation makes every call site fail to compile. Its default builder is
 * CardActionHandler, unlike load, which defaults to EmptyLoadOptions.
 */
fun loadImage(
    view: ImageView,
    data: Any?,
    loader: ImageLoader = Coil.imageLoader(view.context),
    builder: (ImageRequest.Builder) -> Unit = CardActionHandler,
): Disposable {
    // Data and target are set before the builder runs, so the builder can override either of them.
    val request = ImageRequest.Builder(view.context)
        .data(data)
        .target(view)
    builder.invoke(request)
    // The request is built only after the builder returns, so all of its changes are included.
    return loader.enqueue(request.build())
}

/**
 * Builds a request for [data] targeting [view] and hands it to [loader].
 */
fun load(
    view: ImageView,
    data: Any?,
    loader: ImageLoader = Coil.imageLoader(view.context),
    builder: (ImageRequest.Builder) -> Unit = EmptyLoadOptions,
): Disposable {
    val request = ImageRequest.Builder(view.context)
        .data(data)
        .target(view)
    builder.invoke(request)
    return loader.enqueue(request.build())
}

/**
 * Dispose any in progress requests of the view.
 */
fun disposeRequest(view: ImageView) {
    // This cancels whatever request is currently attached to the view.
    view.dispose()
}

/**
 * This behaves exactly like disposeRequest. Only the deprecation differs.
 */
@Deprecated(
    message = "Migrate to 'dispose'.",
    replaceWith = ReplaceWith("dispose()", "coil.dispose"),
    level = DeprecationLevel.ERROR,
)
fun clearRequest(view: ImageView) {
    view.dispose()
}

/** Returns the view's [ImageResult], if any. */
fun requestResult(view: ImageView): ImageResult? = view.result

/** Returns the view's [ImageResult], if any. */
fun currentResult(view: ImageView): ImageResult? = view.result

/**
 * This function has an empty body and returns nothing, so it cannot serve as a replacement for
 * result.
 */
@Deprecated(
    message = "Migrate to 'result'.",
    replaceWith = ReplaceWith("result", "coil.result"),
    level = DeprecationLevel.ERROR,
)
fun resultNoOp(view: ImageView) {}
