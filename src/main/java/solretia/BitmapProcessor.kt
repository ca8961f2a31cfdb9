package solretia

import android.graphics.Bitmap

interface BitmapProcessor {
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun process(input: Bitmap, size: SizePair): Bitmap
    val key: String
}
