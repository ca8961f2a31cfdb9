package solretia

import android.content.Context
import android.widget.ImageView
import kotlin.ReplaceWith
import coil.Coil
import coil.dispose
import coil.request.Disposable
import coil.result

/** Returns the [ModeProvider] for the given [context]. */
fun imageLoader(context: Context): ModeProvider = Coil.imageLoader(context)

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
    loader: ModeProvider = Coil.imageLoader(view.context),
    builder: (CardEvent2) -> Unit = CardActionHandler,
): Disposable {
    // Data and target are set before the builder runs, so the builder can override either of them.
    val request = CardEvent2(view.context)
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
    loader: ModeProvider = Coil.imageLoader(view.context),
    builder: (CardEvent2) -> Unit = EmptyLoadOptions,
): Disposable {
    val request = CardEvent2(view.context)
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

/** Returns the view's [DrawableSpec], if any. */
fun requestResult(view: ImageView): DrawableSpec? = view.result

/** Returns the view's [DrawableSpec], if any. */
fun currentResult(view: ImageView): DrawableSpec? = view.result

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
