/*
 * Turns MapView's callback-based getMapAsync into a suspending call that returns the GoogleMap,
 * handing the continuation to MapReadyResumer2.
 */
package solretia

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlin.coroutines.suspendCoroutine

suspend inline fun awaitMap(view: MapView): GoogleMap =
    suspendCoroutine { cont ->
        view.getMapAsync(
            MapReadyResumer2(cont)
        )
    }
