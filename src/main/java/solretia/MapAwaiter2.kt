/*
 * Suspends the calling coroutine until the map fragment delivers its GoogleMap, resuming it
 * through a MapReadyResumer3 callback.
 */
package solretia

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.suspendCancellableCoroutine

object MapAwaiter2 {
    suspend fun awaitMap(mapFragment: SupportMapFragment): GoogleMap = suspendCancellableCoroutine { cont ->
        mapFragment.getMapAsync(MapReadyResumer3(cont))
    }
}
