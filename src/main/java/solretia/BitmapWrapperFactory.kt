package solretia

import android.graphics.Bitmap

class BitmapWrapperFactory
    : ValueResolver<Bitmap> {

    // Ignores modeProvider; wraps the bitmap and request in a loader.
    override fun resolve(bitmap: Bitmap, request: ImageRequest2, modeProvider: ModeProvider): SuspendProvider {
            return BitmapDrawableLoader(bitmap, request)
    }
}
