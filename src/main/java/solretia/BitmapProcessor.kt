package solretia

import android.graphics.Bitmap

interface BitmapProcessor {
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun process(input: Bitmap, size: SizePair): Bitmap
    /** The key that tells this transformation apart in a cache: the class name and its parameters. */
    fun getName3(): String
}
