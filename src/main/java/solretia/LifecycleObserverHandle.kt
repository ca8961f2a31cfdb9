/*
 * Removes a lifecycle observer when a DisposableEffect leaves composition.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry

class LifecycleObserverHandle(
    private val owner: NavBackStackEntry,
    private val observer: LifecycleStateListener,
) : DisposableEffectResult {
    /**
     * Removal uses this entry's lifecycle and this observer instance.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
