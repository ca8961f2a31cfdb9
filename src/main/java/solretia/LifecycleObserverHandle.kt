package solretia

import androidx.compose.runtime.DisposableEffectResult

class LifecycleObserverHandle(
    private val owner: ComposableNode,
    private val observer: LifecycleStateListener,
) : DisposableEffectResult {
    /**
     * Removes the observer when the effect leaves composition. Without this, the observer stays
     * registered on the owner's lifecycle.
     */
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
