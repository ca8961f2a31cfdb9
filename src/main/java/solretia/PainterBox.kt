/*
 * Reads the image settings from the wrapped ImageConfig each time drawContent composes and hands
 * them, with the enabled flag, to PainterSpinner.
 */
package solretia

import androidx.compose.runtime.Composable

class PainterBox internal constructor(
    private val painterState: ImageConfig,
    private val enabled: Boolean
) {

    @Composable
    fun drawContent() {
        val painter      = painterState.getPainter()     // Painter
        val contentDesc  = enabled                      // Boolean
        val scale        = painterState.getContentScale()
        val alignment    = painterState.getAlignment()
        // A null color filter is replaced by CharTableDecoder.defaultStyle().
        val colorFilter  = painterState.getColorFilter() ?: CharTableDecoder.defaultStyle()
        val opacity      = painterState.getTransform()

        // The parameter mapping is not one-to-one by name: getContentDescription() feeds
        // tintColor, and getTransform() feeds transform, falling back to
        // CharTableDecoder.noStyle() when null.
        PainterSpinner(
            painter                 = painter,
            enabled                 = contentDesc,
            contentScale            = scale,
            alignment               = alignment,
            colorFilter             = colorFilter,
            transform                = (opacity ?: CharTableDecoder.noStyle()),
            tintColor                = painterState.getContentDescription(),
            onError                  = painterState.getOnError()
        )
    }
}
