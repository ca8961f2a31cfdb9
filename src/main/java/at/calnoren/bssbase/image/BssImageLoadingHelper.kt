package at.calnoren.bssbase.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.image.transformation.BssCircleTransformation
import at.calnoren.bssbase.image.transformation.BssRotateTransformation
import at.calnoren.bssbase.utils.BssAsyncBackgroundWrapper
import at.calnoren.bssbase.utils.BssBitmapUtil
import at.calnoren.bssbase.utils.BssImageUtil
import at.calnoren.bssbase.webservice.glide.BssModelLoader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import java.io.InputStream
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target

import java.util.concurrent.ExecutionException

class BssImageLoadingHelper private constructor() {

    private var bssGlideRequestManager: RequestManager? = null

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmap(url: String?): Bitmap {
        val BssGlideBitmapRequestBuilder = loadBitmapWithGlide(url)
        // get() blocks until the full-size bitmap is decoded, so call this off the main thread.
        return BssGlideBitmapRequestBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getOfflineBitmap(url: String?): Bitmap? {
        val BssGlideBitmapRequestBuilder = loadBitmapWithGlide(
                BssImageUtil.getInstance().getFilePathForKey(url!!))
        return BssGlideBitmapRequestBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
    }

    @JvmOverloads
    fun getByteArray(url: String?, targetWidth: Int = Target.SIZE_ORIGINAL, targetHeight: Int = Target.SIZE_ORIGINAL): ByteArray? {
        val bssGlideBuilder: RequestBuilder<Bitmap> = getGlideBuilder(url) { it.asBitmap() }
        // The bitmap is encoded to bytes at the requested size; get() blocks like getBitmap.
        val bytes = ByteArrayOutputStream()
        bssGlideBuilder.submit(targetWidth, targetHeight).get().compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        return bytes.toByteArray()
    }

    private fun getColoredPlaceholder(color: String?, options: BssImageLoadOptions): Drawable {
        if (color != null && color.length > 0) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            // The prefix is added only when the color lacks it, so values with or without it parse
            // the same. Color.parseColor throws IllegalArgumentException on an unparseable value,
            // and that escapes the load call.
            val prefix = String(charArrayOf((0x603 xor 0x620).toChar())).intern()
            shape.setColor(
                    Color.parseColor(if (!color.startsWith(prefix)) prefix + color else color)
            )
            if (options.circular) {
                shape.shape = GradientDrawable.OVAL
            }
            return shape
        }
        // A null or empty color yields an empty ColorDrawable, so the returned placeholder is
        // never null.
        return ColorDrawable()

    }

    private fun getGlideForBss(): RequestManager {
        if (bssGlideRequestManager == null) {
            // Created once and reused; appContext must already be set or this throws.
            Glide.get(BssBase.appContext!!).registry.prepend(BssModelLoader.BssImageModel::class.java, InputStream::class.java, BssModelLoader.Factory(BssBase.appContext!!))
            bssGlideRequestManager = Glide.with(BssBase.appContext!!)
        }
        return bssGlideRequestManager!!
    }

    private fun getGlide(): RequestManager {
        return Glide.with(BssBase.appContext!!)
    }

    private fun getGlideBuilder(url: String?): RequestBuilder<Drawable> = getGlideBuilder(url) { it.asDrawable() }

    private fun <T> getGlideBuilder(url: String?, type: (RequestManager) -> RequestBuilder<T>): RequestBuilder<T> {
        if (url != null) {
            // Prefix that routes the request through the BSS model loader
            val chars = CharArray(4)
            chars[1] = (0xfffffff3.toInt() xor 0xffffff87.toInt()).toChar()
            // chars[1] must be assigned first, because the other three characters are all derived
            // from it; reordering these lines would derive them from a zero character.
            chars[0] = (chars[1].code xor 0x1c).toChar()
            chars[2] = (chars[1].code xor 0).toChar()
            chars[3] = (chars[0].code xor 0x18).toChar()
            // Only urls with this prefix use the cached BSS request manager; null and all other
            // urls go through the plain one.
            if (url.startsWith(String(chars).intern())) {
                return type(getGlideForBss()).load(BssModelLoader.BssImageModel(url))
            }
        }
        return type(getGlide()).load(url)
    }

    fun loadBitmapWithGlide(url: String?): RequestBuilder<Bitmap> {
        // Both disk and memory caching are off, so every call fetches the image again; callers
        // re-enable the memory cache where they need it.
        return getGlideBuilder(url) { it.asBitmap() }
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
    }

    fun persistCachedImage(imageUrl: String?) {
        if (imageUrl == null) {
            return
        }
        val requestManager = getGlideBuilder(imageUrl) { it.asBitmap() }
        requestManager.diskCacheStrategy(DiskCacheStrategy.ALL)
        requestManager.into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                // The bitmap is saved under imageUrl, the same key loadAndPersistImage passes to
                // getFilePathForKey.
                BssImageUtil.getInstance().saveBitmapToDisk(bitmap!!, imageUrl)
            }
        })
    }

    /**
     * Loads the image using {@link Glide}. If a file for the image is already stored on disk it is
     * loaded from there, otherwise the image is loaded from its URL and then saved to disk.
     *
     * If the options have no placeholder, a drawable colored with {@param color} is used instead.
     *
     * @param imageView View, where the image should be placed.
     * @param imageUrl  URL of the image.
     * @param options   Options for rotation, circular cropping and placeholder.
     * @param color     Color of the placeholder.
     */
    fun loadAndPersistImage(imageView: ImageView, imageUrl: String?, options: BssImageLoadOptions,
                            color: String?) {
        // The chosen placeholder is written back into options, so reusing the same options object
        // keeps this placeholder even when a different color is passed later.
        options.placeholder = options.placeholder ?: getColoredPlaceholder(color, options)

        // Load the image into the image view using Glide
        if (imageUrl != null && "" != imageUrl) {
            val cachedImageUrl = BssImageUtil.getInstance().getFilePathForKey(imageUrl)
            if (cachedImageUrl != null) {
                // Load from local, resource
                loadBitmapWithGlide(cachedImageUrl).skipMemoryCache(false).placeholder(options.placeholder)
                        .into(object : ImageViewTarget<Bitmap>(imageView) {
                            override fun setResource(bitmap: Bitmap?) {
                                if (bitmap == null) return
                                setBitmapWithOptions(imageView, bitmap, options)
                            }
                        })
            } else {
                // Load from external resource and save to disk
                loadBitmapWithGlide(imageUrl).placeholder(options.placeholder)
                        .into(object : ImageViewTarget<Bitmap>(imageView) {
                            override fun setResource(bitmap: Bitmap?) {
                                if (bitmap == null) return
                                setBitmapWithOptions(imageView, bitmap, options)
                                // Saving after display means the next call for this url finds the
                                // file and takes the local branch.
                                BssImageUtil.getInstance().saveBitmapToDisk(bitmap, imageUrl)
                            }
                        })
            }
        }
    }

    /**
     * Sets the Bitmap, cropped to a circle and rotated as the options request.
     *
     * @param imageView The ImageView where the Bitmap should go.
     * @param bitmap    Bitmap to show.
     * @param options   Options for circular cropping and rotation.
     */
    fun setBitmapWithOptions(imageView: ImageView, bitmap: Bitmap, options: BssImageLoadOptions) {
        var roundedBitmap = bitmap
        if (options.circular) {
            // Here cropping happens before rotation, whereas loadIntoImageView adds rotation first
            // and then the circle crop.
            roundedBitmap = BssBitmapUtil.getInstance().circleCrop(null, roundedBitmap)!!
        }
        if (options.rotation != 0f) {
            roundedBitmap = BssRotateTransformation.rotateBitmap(roundedBitmap, options.rotation)
        }
        // Posting runs setImageBitmap on the view's thread, so this method may be called from a
        // loader callback or a background thread.
        imageView.post { imageView.setImageBitmap(roundedBitmap) }
    }

    /**
     * Loads the given imageUrl into the given imageView, using a placeholder colored with
     * {@param color} if the options have none.
     */
    fun loadIntoImageView(imageView: ImageView, imageUrl: String?, options: BssImageLoadOptions, color: String?) {
        loadIntoImageView(imageView, imageUrl, options, color, null)
    }

    fun loadIntoImageView(imageView: ImageView, imageUrl: String?, options: BssImageLoadOptions, color: String?,
                          onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        // Like loadAndPersistImage, this stores the placeholder in options, so it overrides any
        // color given on later calls with the same options.
        options.placeholder = options.placeholder ?: getColoredPlaceholder(color, options)
        loadIntoImageView(imageView, imageUrl, options, onSuccess, onError)
    }

    fun loadIntoImageView(imageView: ImageView, imageUrl: String?, options: BssImageLoadOptions) {
        loadIntoImageView(imageView, imageUrl, options, null as (() -> Unit)?, null)
    }

    /**
     * Loads the given imageUrl into the given imageView. A bitmap already in the memory cache is
     * set directly.
     *
     * @param imageView the view the image should be loaded into
     * @param imageUrl  the url of the image
     * @param options   options for cross fade, rotation, circular cropping, placeholder and fallback
     * @param onSuccess called when the image was loaded
     * @param onError   called when loading the image failed
     */
    fun loadIntoImageView(imageView: ImageView, imageUrl: String?, options: BssImageLoadOptions,
                          onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        val bssGlide: RequestBuilder<Drawable> = getGlideBuilder(imageUrl)
        bssGlide.diskCacheStrategy(DiskCacheStrategy.DATA)
        // A null url skips the cache lookup and still reaches Glide, which shows the fallback
        // drawable if one is set.
        if (imageUrl != null) {
            // A memory-cache hit returns before crossFade, placeholder and the listener are set
            // up, so onSuccess is called directly on this path.
            val bitmapFromCache = BssImageUtil.getInstance().getBitmapFromMemoryCache(imageUrl)
            if (bitmapFromCache != null) {
                clear(imageView)
                setBitmapWithOptions(imageView, bitmapFromCache, options)
                onSuccess?.invoke()
                return
            }
        }

        // Add crossFade animation if requested
        if (options.crossFade) {
            bssGlide.transition(DrawableTransitionOptions.withCrossFade())
        }

        // Add transformations as required
        val transformations = ArrayList<BitmapTransformation>()
        val noRotation = options.rotation == 0f
        // Rotation is added before the circle crop, so the image is rotated and then cropped.
        if (!noRotation) {
            transformations.add(BssRotateTransformation(imageView.getContext(), options.rotation))
        }
        if (options.circular) {
            transformations.add(BssCircleTransformation(imageView.getContext()))
        }
        if (!transformations.isEmpty()) {
            bssGlide.transform(*transformations.toTypedArray())
        }
        //Add placeholder if provided
        if (options.placeholder != null) {
            bssGlide.placeholder(options.placeholder)
        }
        //Add fallback if provided
        if (options.fallback != null) {
            bssGlide.fallback(options.fallback)
        }
        bssGlide.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                      isFirstResource: Boolean): Boolean {
                // onError runs on every failure, whatever defaultErrorCallBackBehaviour says.
                onError?.invoke()
                // Returning false lets Glide apply its default error handling
                return !options.defaultErrorCallBackBehaviour
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                         dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onSuccess?.invoke()
                // Returning false lets Glide set the loaded drawable into the view itself.
                return false
            }
        })
        bssGlide.into(imageView)
    }

    /**
     * Clears the given image view from Glide
     *
     * @param imageView Image view to clear
     */
    fun clear(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
    }

    /**
     * Clears the disk image cache in the background
     */
    fun clearImageCache() {
        val clearImageCacheTask = BssAsyncBackgroundWrapper({
            // Glide's disk cache must be cleared off the main thread, hence the background
            // wrapper.
            Glide.get(BssBase.appContext!!).clearDiskCache()
        })
        clearImageCacheTask.execute()
    }

    data class BssImageLoadOptions(
            var rotation: Float = 0f,
            var crossFade: Boolean = false,
            var circular: Boolean = false,
            var placeholder: Drawable? = null,
            var fallback: Drawable? = null,
            var defaultErrorCallBackBehaviour: Boolean = true
    ) {
        companion object {
            @JvmStatic
            fun getFadeOption(): BssImageLoadOptions {
                return BssImageLoadOptions(crossFade = true)
            }

            @JvmStatic
            fun getCircularOption(): BssImageLoadOptions {
                return BssImageLoadOptions(circular = true)
            }

            @JvmStatic
            fun getRotatedOption(rotation: Float): BssImageLoadOptions {
                return BssImageLoadOptions(rotation = rotation)
            }
        }
    }

    companion object {
        private var instance: BssImageLoadingHelper? = null

        @JvmStatic
        internal fun getInstance(): BssImageLoadingHelper {
            if (instance == null) {
                instance = BssImageLoadingHelper()
            }
            return instance!!
        }
    }
}
