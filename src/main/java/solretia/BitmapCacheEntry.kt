/*
 * Holds a weakly referenced bitmap with its identity hash, extras and size.
 */
package solretia

import android.graphics.Bitmap
import java.lang.ref.WeakReference

internal class BitmapCacheEntry(
    val identityHashCode: Int,
    val bitmap: WeakReference<Bitmap>,
    val extras: Map<String, Any>,
    val size: Int
)
