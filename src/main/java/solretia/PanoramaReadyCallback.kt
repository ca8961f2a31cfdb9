/*
 * Bridges the Maps Street View ready callback to a coroutine: once the panorama is ready, the
 * stored continuation is resumed with it.
 */
package solretia

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PanoramaReadyCallback(
  private val continuation: Continuation<StreetViewPanorama>,
) : OnStreetViewPanoramaReadyCallback {
  public override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
    continuation.resume(panorama)
  }
}
