/*
 * Wraps a bitmap that is already in memory as a Coil fetch result, turning it into a
 * BitmapDrawable with no decoding step.
 */
package solretia

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.Fetcher
import coil.request.Options

internal class BitmapDrawableLoader(
    private val bitmap: Bitmap,
    private val context: Options,
) : Fetcher {

    override suspend fun fetch(): DrawableResult {
        val drawable = BitmapDrawable(context.context.resources, bitmap)
        // Reported as a full-size memory load.
        return DrawableResult(drawable, isSampled = false, dataSource = DataSource.MEMORY)
    }
}
