/*
 * Glide transformation that crops every loaded bitmap to a circle through BssBitmapUtil. Its disk
 * cache key is the class name, so circle-cropped results are cached apart from the untransformed
 * image.
 */
package at.calnoren.bssbase.image.transformation

import android.content.Context
import android.graphics.Bitmap
import at.calnoren.bssbase.utils.BssBitmapUtil
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class BssCircleTransformation(context: Context) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) {
        messageDigest.update(getId().toByteArray())
    }


    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The not-null assertion throws if circleCrop returns null, failing the load instead of
        // handing Glide a null bitmap.
        return BssBitmapUtil.instance.circleCrop(pool, toTransform)!!
    }

    fun getId(): String {
        return javaClass.name
    }

}
