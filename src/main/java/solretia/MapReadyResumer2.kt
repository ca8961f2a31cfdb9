package solretia

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the awaiting coroutine with the map once it is ready.
 */
class MapReadyResumer2(
    private val continuation: Continuation<GoogleMap>
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        continuation.resume(googleMap)
    }
}
