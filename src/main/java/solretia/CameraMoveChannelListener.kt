/*
 * Sends CameraMoveEvent into a producer channel on each map camera move; trySend never suspends
 * the map callback.
 */
package solretia

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.channels.ProducerScope

class CameraMoveChannelListener(private val producerScope: ProducerScope<*>) : GoogleMap.OnCameraMoveListener {
    override fun onCameraMove() {
        (producerScope as ProducerScope<Any>).trySend(CameraMoveEvent)
    }
}
