/*
 * Adapts the map's camera-move-canceled callback into a channel by sending one NoOpPlaceholder
 * signal through the producer scope per cancel.
 */
package solretia

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards camera-move-canceled callbacks into the producer scope.
 */
class CameraMoveCanceledListener internal constructor(private val scope: ProducerScope<NoOpPlaceholder>) :
    GoogleMap.OnCameraMoveCanceledListener {
    override fun onCameraMoveCanceled() {
        // trySend does not suspend inside the callback; its result is ignored, so a signal the
        // channel refuses is dropped silently.
        scope.trySend(NoOpPlaceholder)
    }
}
