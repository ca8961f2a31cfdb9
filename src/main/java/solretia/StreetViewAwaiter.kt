/*
 * Turns the Street View fragment's callback-based getStreetViewPanoramaAsync into suspending
 * calls. Each function suspends until PanoramaReadyCallback resumes the captured continuation.
 */
package solretia

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

private suspend fun awaitPanoramaInternal(fragment: SupportStreetViewPanoramaFragment): StreetViewPanorama {
    return suspendCoroutine { continuation: Continuation<StreetViewPanorama> ->
        fragment.getStreetViewPanoramaAsync(PanoramaReadyCallback(continuation))
    }
}

/**
 * Public counterpart of the private function above, with the same body; suspendCoroutine does not
 * react to cancellation while waiting.
 */
suspend fun awaitPanorama(fragment: SupportStreetViewPanoramaFragment): StreetViewPanorama = suspendCoroutine { continuation: Continuation<StreetViewPanorama> ->
    fragment.getStreetViewPanoramaAsync(PanoramaReadyCallback(continuation))
}
