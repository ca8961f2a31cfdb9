package solretia

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.channels.ProducerScope

/**
 * [GoogleMap.OnCameraMoveStartedListener] that sends a [CameraMoveStartedEvent] to the producer scope for each camera move start.
 */
internal class CameraMoveListener(
    private val scope: ProducerScope<CameraMoveStartedEvent>
) : GoogleMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(reason: Int) {
        // reason is forwarded unchanged, one event per callback, in the order the map reports
        // them.
        scope.trySend(CameraMoveStartedEvent(reason))
    }
}
