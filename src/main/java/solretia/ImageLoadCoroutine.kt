/*
 * Runs one image load through the loader, offers the result to the loader's memory cache and wraps
 * it in a Coil SuccessResult.
 */
package solretia

import coil.request.Options
import coil.request.SuccessResult

/**
 * A coroutine that performs the actual loading of an image.
 */
internal class ImageLoadCoroutine(
    private val loader: ImageLoader3,
    private val request: ImageRequest,
    private val data: kotlin.Any?,
    private val target: Options?,
    private val parameters: Dispatcher7,
    private val cacheKey: EntryStore.Key?,
    private val options: ChatController
    ) {

    suspend fun run(): SuccessResult {
        // The execute result is cast to DrawableItem, so any other type throws ClassCastException.
        val result = this@ImageLoadCoroutine.loader.execute(this@ImageLoadCoroutine.request, this@ImageLoadCoroutine.data, this@ImageLoadCoroutine.target, this@ImageLoadCoroutine.parameters) as DrawableItem
        // Cache the result in the memory cache, if allowed.
        val isCached = loader.memoryCache.store(this@ImageLoadCoroutine.cacheKey, this@ImageLoadCoroutine.request, result)

        // The memory cache key is passed on only when store reported the result as cached,
        // otherwise null; the other fields come from the result and the request.
        return SuccessResult(
                result.drawable,
                this@ImageLoadCoroutine.request,
                result.source,
                if (isCached) this@ImageLoadCoroutine.cacheKey else null,
                result.diskCacheKey,
                result.isSampled,
                CloseUtils.isCanceled(this@ImageLoadCoroutine.options))
    }
}
