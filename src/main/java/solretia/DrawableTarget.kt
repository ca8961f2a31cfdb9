package solretia

import android.graphics.drawable.Drawable

/**
 * Receives the drawables of one image load: the placeholder when it starts, then the result or
 * the error drawable.
 */
interface DrawableTarget {
    fun onLoaded(drawable: Drawable?)

    fun onFailed(drawable: Drawable?)

    fun onPrepareLoad(drawable: Drawable?)
}
