/*
 * Adapts three function callbacks to DrawableTarget, so success, failure and the pre-load
 * placeholder stage each pass their possibly null Drawable to the matching callback.
 */
package solretia

import android.graphics.drawable.Drawable

class DrawableCallbacks(
    private val successCallback: (Drawable?) -> Unit,
    private val errorCallback: (Drawable?) -> Unit,
    private val placeholderCallback: (Drawable?) -> Unit
) : DrawableTarget {
    override fun onLoaded(drawable: Drawable?) {
        successCallback(drawable)
    }

    override fun onFailed(drawable: Drawable?) {
        errorCallback(drawable)
    }

    override fun onPrepareLoad(drawable: Drawable?) {
        placeholderCallback(drawable)
    }
}
