/*
 * Bridges the Maps snapshot callback into a suspended coroutine.
 */
package solretia

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.Continuation

/**
 * Resumes [continuation] with the bitmap delivered to
 * [GoogleMap.SnapshotReadyCallback].
 */
class SnapshotContinuation(private val continuation: Continuation<Bitmap?>) :
    GoogleMap.SnapshotReadyCallback {
    /**
     * A null bitmap resumes as a success, not as an exception.
     */
    override fun onSnapshotReady(bitmap: Bitmap?) {
        continuation.resumeWith(Result.success(bitmap))
    }
}
