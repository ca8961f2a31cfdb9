/*
 * Adapts a lambda to ImageDecoder's header listener. It passes decoder, info and source through
 * unchanged, so the callback can adjust decoding options.
 */
package solretia

import android.graphics.ImageDecoder

class ImageHeaderListener(
    private val callback: (ImageDecoder, ImageDecoder.ImageInfo, ImageDecoder.Source) -> Unit,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        callback.invoke(decoder, info, source)
    }
}
