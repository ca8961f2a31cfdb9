/*
 * Bridges the map-ready callback to a coroutine by resuming the suspended caller with the ready
 * map.
 */
package solretia

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MapReadyResumer3(
    private val continuation: CancellableContinuation<GoogleMap>
) : OnMapReadyCallback {
    override fun onMapReady(
        googleMap: GoogleMap
    ) {
        // The callback must fire only once, because a continuation can be resumed only once.
        return continuation.resume(googleMap)
    }
}
