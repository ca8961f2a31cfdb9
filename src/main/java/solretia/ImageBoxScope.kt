/*
 * Extends BoxScope with the image drawing settings and the AsyncImagePainter shared by content
 * laid out inside an image box.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

/**
 * The DSL marker stops nested lambdas from implicitly calling members of an outer scope with the
 * same marker.
 */
@LayoutScopeMarker
interface ImageBoxScope : BoxScope {
    val contentScale : ContentScale
    val alpha : Float
    val colorFilter : ColorFilter?
    val alignment : Alignment
    val contentDescription: String?
    val modifier : AsyncImagePainter
}
