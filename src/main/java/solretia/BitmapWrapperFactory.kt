/*
 * Wraps a Bitmap and its request options in a BitmapDrawableLoader fetcher; the image loader
 * argument goes unused.
 */
package solretia

import android.graphics.Bitmap
import coil.ImageLoader
import coil.fetch.Fetcher
import coil.request.Options

class BitmapWrapperFactory
    : ValueResolver<Bitmap> {

    override fun resolve(bitmap: Bitmap, request: Options, modeProvider: ImageLoader): Fetcher {
            return BitmapDrawableLoader(bitmap, request)
    }
}
