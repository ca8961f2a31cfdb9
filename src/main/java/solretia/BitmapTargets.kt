package solretia

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Glide targets for a bitmap load handled by two callbacks. */
object BitmapTargets {
    /** onReady gets the loaded bitmap, onFailed the error drawable of a failed load. */
    fun create(onReady: (Bitmap?) -> Unit, onFailed: (Drawable?) -> Unit): CustomTarget<Bitmap> =
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onReady(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = onFailed(errorDrawable)

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        }
}
