/*
 * Builds a default Coil image loader and runs one image request synchronously, blocking the
 * calling thread until the result is ready.
 */
package solretia

import android.content.Context
import coil.request.ImageResult
import kotlinx.coroutines.runBlocking
import coil.ImageLoader
import coil.request.ImageRequest

object CacheFactory {
    @JvmStatic
    fun createCache(context: Context): ImageLoader {
        return ImageLoader.Builder(context).build()
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun fetchBlocking(provider: ImageLoader, request: ImageRequest): ImageResult {
        // runBlocking holds this thread until execute returns its success or error result.
        return runBlocking {
            provider.execute(request)
        }
    }
}
