/*
 * Lets Glide load BssImageModel urls through BssHttpStreamFetcher. Glide obtains the loader from
 * Factory and calls buildLoadData for each model, which pairs a new fetcher with a cache key taken
 * from the url. Width and height affect neither the fetcher nor the key, so one url gives one
 * cache entry at every size. handles accepts every model.
 */
package at.calnoren.bssbase.webservice.glide

import android.content.Context
import at.calnoren.bssbase.BssBase
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.IOException
import java.io.InputStream

internal class BssModelLoader(context: Context) : ModelLoader<BssModelLoader.BssImageModel, InputStream> {

    /** A url to load through the BSS image endpoint (with the backend's headers). */
    data class BssImageModel(val url: String)

    /**
     * Passes its context to each loader it builds. Teardown has nothing to release.
     */
    class Factory(private val context: Context) : ModelLoaderFactory<BssImageModel, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<BssImageModel, InputStream> = BssModelLoader(context)
        override fun teardown() {}
    }

    /**
     * When no fetcher can be created, this returns null instead of load data.
     */
    override fun buildLoadData(model: BssImageModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        val fetcher = getResourceFetcher(model.url, width, height) ?: return null
        return ModelLoader.LoadData(ObjectKey(getUrl(model.url, width, height)), fetcher)
    }

    override fun handles(model: BssImageModel): Boolean = true

    /**
     * Only an IOException thrown while constructing the fetcher is caught; it is logged and null
     * is returned. Width and height are unused.
     */
    fun getResourceFetcher(model: String, width: Int, height: Int): DataFetcher<InputStream>? {
        return try {
            BssHttpStreamFetcher(model)
        } catch (e: IOException) {
            BssBase.getBssLogger().logException(e, true)
            null
        }

    }

    /**
     * The key is the raw url, whereas BssHttpStreamFetcher.getId returns the url with text
     * removed.
     */
    fun getUrl(model: String, width: Int, height: Int): String {
        return model
    }
}
