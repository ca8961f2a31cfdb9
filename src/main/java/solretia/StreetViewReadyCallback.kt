package solretia

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the awaiting coroutine with the street view panorama once it is ready.
 */
class StreetViewReadyCallback(
    private val continuation: Continuation<StreetViewPanorama>
) : OnStreetViewPanoramaReadyCallback {
    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        continuation.resume(panorama)
    }
}
