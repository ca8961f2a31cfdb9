/*
 * Suspends until the fragment's asynchronous Street View panorama is ready, then resumes through
 * StreetViewReadyCallback.
 */
package solretia

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.StreetViewPanoramaFragment
import kotlin.coroutines.suspendCoroutine

public suspend inline fun StreetViewPanoramaFragment.awaitStreetViewPanorama(): StreetViewPanorama =
    suspendCoroutine { cont ->
        this.getStreetViewPanoramaAsync(StreetViewReadyCallback(cont))
    }
