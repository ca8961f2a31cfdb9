@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * Captures every argument so the restart lambda can repeat the exact call. The fields are passed
 * by position, not by name: mode becomes the model, model the content description, and
 * contentDescription the modifier.
 */
class AsyncImageWrapper(
    private val mode: Any?,
    private val model: String?,
    private val contentDescription: Modifier,
    private val placeholder: cOf<PainterBase, PainterBase>,
    private val fallback: cOf<PainterBase, ah>,
    private val error: Alignment,
    private val contentScale: ContentScale,
    private val alignment: Float,
    private val transform: ColorFilter?,
    private val filterQuality: Int,
    private val content: TriFunction<ImageBoxScope, Composer, Int, ah>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : LambdaBase<ah>(2), cPZ<Composer, Int, ah> {

    fun renderImage(composer: Composer, changedFlags: Int) {
        // Only the first flag word gets the force bit; changed1 and defaults are passed on as
        // captured. The changedFlags argument is not used.
        ImageRenderer.RenderImageWithPlaceholder(
            model = mode,
            contentDescription = model,
            modifier = contentDescription,
            placeholder = placeholder,
            fallback = fallback,
            error = error,
            contentScale = contentScale,
            alignment = alignment,
            transform = transform,
            filterQuality = filterQuality,
            content = content,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }

    override fun invoke(p1: Composer, p2: Int): ah {
        renderImage(p1, p2)
        return ah.a
    }
}
