package solretia

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException

/**
 * Adapts a Glide listener to two plain callbacks, one called when the drawable is ready and one
 * when loading fails.
 */
internal class GlideCallbacks(
    private val onReady: () -> Unit,
    private val onFailed: () -> Unit,
) : SimpleRequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable) = onReady.invoke()
    /**
     * The GlideException is dropped, so onFailed gets no detail.
     */
    override fun onLoadFailed(e: GlideException?) = onFailed.invoke()
}
