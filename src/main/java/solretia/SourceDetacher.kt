package solretia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

/**
 * Handle of a source that [addSource] linked into a mediator: disposing it removes the source
 * from the mediator on the main thread, once.
 */
class SourceDetacher(
    private val source: LiveData<*>,
    private val mediator: MediatorLiveData<*>
) : DisposableHandle {

    private var disposed = false

    /** Removes the source on Main.immediate: inline when already on the main thread. */
    override fun dispose() {
        CoroutineScope(Dispatchers.Main.immediate).launch(block = LaunchScopeCoroutine(this))
    }

    /** Main thread only. A second call does nothing. */
    fun detachHandle() {
        if (!disposed) {
            mediator.removeSource(source)
            disposed = true
        }
    }

    companion object {
        @JvmStatic
        fun detachHandle(detacher: SourceDetacher) = detacher.detachHandle()
    }
}
