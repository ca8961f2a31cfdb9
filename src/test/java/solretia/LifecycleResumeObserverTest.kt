package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LifecycleResumeObserver reacts to the owner's events in the order the owner sends them. */
@RunWith(RobolectricTestRunner::class)
class LifecycleResumeObserverTest {
    private class Owner : LifecycleOwner {
        val registry: LifecycleRegistry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /** CallbackHolder2 over the owner's registry, so the observer's unregistering is visible. */
    private class Holder(private val registry: LifecycleRegistry) : CallbackHolder2() {
        val observers = mutableListOf<LifecycleObserver>()
        override fun register(observer: LifecycleObserver) { observers += observer; registry.addObserver(observer) }
        override fun unregister(observer: LifecycleObserver) { observers -= observer; registry.removeObserver(observer) }
        override fun currentState(): Lifecycle.State = registry.currentState
    }

    private fun awaitWhile(minState: Lifecycle.State, drive: (LifecycleRegistry) -> Unit): Result<Any?> = runBlocking {
        val owner = Owner()
        val holder = Holder(owner.registry)
        val seen = mutableListOf<String>()
        val result = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            runCatching {
                suspendCancellableCoroutine<Any?> { cont ->
                    holder.register(LifecycleResumeObserver(minState, holder, cont) { seen += "block"; "done" })
                }
            }
        }
        drive(owner.registry)
        val r = result.await()
        assertTrue("observer unregisters itself", holder.observers.isEmpty())
        if (r.isSuccess) assertEquals(listOf("block"), seen)
        r
    }

    @Test
    fun resumesWithBlockWhenOwnerReachesState() {
        val r = awaitWhile(Lifecycle.State.STARTED) { reg ->
            reg.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            reg.handleLifecycleEvent(Lifecycle.Event.ON_START)
            reg.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        assertEquals("done", r.getOrNull())
    }

    @Test
    fun failsWhenOwnerIsDestroyedFirst() {
        val r = awaitWhile(Lifecycle.State.RESUMED) { reg ->
            reg.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            reg.handleLifecycleEvent(Lifecycle.Event.ON_START)
            reg.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        assertTrue(r.exceptionOrNull() is LifecycleDestroyedException)
    }
}
