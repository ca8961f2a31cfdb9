/*
 * Narrows Glide request callbacks to single-argument hooks: default overrides forward the error or
 * loaded resource and drop model, target and source details.
 */
package solretia

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface SimpleRequestListener<T> : RequestListener<T> {
    fun onLoadFailed(e: GlideException?)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onLoadFailed(e)
        // Returning false lets Glide still run its default handling.
        return false
    }

    fun onResourceReady(resource: T)

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, source: DataSource, isFirst: Boolean): Boolean {
        onResourceReady(resource)
        return false
    }
}
