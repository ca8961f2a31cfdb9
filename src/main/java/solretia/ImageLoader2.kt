/*
 * Wraps Glide for views: a TextView listener factory, ImageView loading with success and failure
 * callbacks, and a Bitmap target built from two lambdas.
 */
package solretia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget

object ImageLoader2 {

    @JvmStatic
    fun <T> createListener(context: Context?, url: String?, view: TextView, type: Class<*>): RequestListener<T> {
        return TextViewLoadListener<T>(view, url, context, type)
    }
    
    fun load4(src: String?, view: ImageView, onFail: () -> Unit = {}, onSuccess: () -> Unit = {}) {
        // A null or blank source starts no request and calls onSuccess, not onFail.
        if (src === null || StringUtils2.isBlank(src)) {
            onSuccess.invoke()
        } else {
            GlideHelper.with(view).load(src).listener(
                    GlideCallbacks(onFail, onSuccess)
            ).into(view)
        }
    }
    
    /**
     * Both callbacks default to no-ops.
     */
    fun createBitmapTarget(
            onBitmapLoaded: (Bitmap) -> Unit = {},
            onDrawableLoaded: (Drawable) -> Unit = {}): CustomTarget<Bitmap> = BitmapTarget(onBitmapLoaded, onDrawableLoaded)
}
