package solretia

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

internal class BitmapDrawableLoader(
    private val bitmap: Bitmap,
    private val context: ImageRequest2,
) : SuspendProvider {

    override suspend fun load(): DrawableResult {
        val drawable = BitmapDrawable(context.context.resources, bitmap)
        // The bitmap is wrapped without decoding, hence memory source and no sampling.
        return IconState(drawable, isSampled = false, dataSource = ConfigHolder3.MEMORY)
    }
}
