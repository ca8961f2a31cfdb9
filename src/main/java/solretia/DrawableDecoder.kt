/*
 * Maps a Drawable source value to a DrawableLoader fetcher, passing on the Coil Options that
 * arrive in the parameter named request.
 */
package solretia

import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.fetch.Fetcher
import coil.request.Options

public class DrawableDecoder : ValueResolver<Drawable> {
    override fun resolve(
        sourceValue: Drawable,
        request: Options,
        options: ImageLoader
    ): Fetcher {
        return DrawableLoader(drawable = sourceValue, request = request)
    }
}
