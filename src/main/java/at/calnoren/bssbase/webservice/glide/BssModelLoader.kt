package at.calnoren.bssbase.webservice.glide

import android.content.Context
import at.calnoren.bssbase.BssBase
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.IOException
import java.io.InputStream

/**
 * Passes the String model through unchanged; width and height are ignored.
 */
internal class BssModelLoader(context: Context) : BaseGlideUrlLoader<String>(context) {

    override fun getResourceFetcher(model: String, width: Int, height: Int): DataFetcher<InputStream>? {
        return try {
            BssHttpStreamFetcher(model)
        } catch (e: IOException) {
            BssBase.getBssLogger().logException(e, true)
            null
        }

    }

    override fun getUrl(model: String, width: Int, height: Int): String {
        return model
    }
}
