/*
 * Suspends the caller while the view loads its panorama asynchronously, handing the continuation
 * to StreetViewResumeCallback; the coroutine continues once that continuation is resumed.
 */
package solretia

import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.StreetViewPanoramaView
import kotlin.coroutines.suspendCoroutine

suspend inline fun StreetViewPanoramaView.awaitStreetViewPanorama(): StreetViewPanorama =
    suspendCoroutine { continuation ->
        getStreetViewPanoramaAsync(StreetViewResumeCallback(continuation))
    }
