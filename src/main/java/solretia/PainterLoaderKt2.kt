/*
 * Picks between a remote image and a bundled drawable. A non-empty url becomes a crossfading Coil
 * request, which goes to the loadPainter overload that takes an ImageRequest. An empty url loads
 * the drawable directly as a resource.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.request.ImageRequest

/** Loads [url] as a painter, falling back to the placeholder drawable when the url is empty. */
@Composable
fun loadPainter(
    url: String,
): Painter {
    val drawableId = DrawableIds8.placeholder
    TransformFactory.create(DefaultTransform)
    return if (url.isNotEmpty()) {
        // The same drawable id serves as the placeholder shown while the remote image loads.
        LocalContext
            .current
            .let(ImageRequest::Builder)
            .data(url)
            .crossfade(true)
            .apply { placeholder(drawableId) }
            .build()
            .let {
                loadPainter(
                    imageRequest = it,
                )
            }
    } else {
        painterResource(
            id = drawableId,
        )
    }
}
