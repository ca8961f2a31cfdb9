package solretia

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger

/**
 * The tree's copies of the LiveData transformations (switchMap's SourceSwitcher, distinct's
 * ValueChangeLambda, map), the added-source handle and the recomputing AsyncLiveData, run over
 * the served LiveData with main-thread work done inline.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDataCopiesRulesTest {

    @Before
    fun inline() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    private fun <T> LiveData<T>.record(): MutableList<T?> {
        val seen = mutableListOf<T?>()
        observeForever(Observer { seen.add(it) })
        return seen
    }

    @Test
    fun switchMapFollowsOnlyTheLatestSource() {
        val trigger = MutableLiveData<Int>()
        val a = MutableLiveData("a1")
        val b = MutableLiveData("b1")
        val seen = trigger.switchMap { if (it == 1) a else b }.record()

        trigger.value = 1
        assertEquals(listOf("a1"), seen)
        // The same source again keeps its subscription: its value is not delivered twice.
        trigger.value = 1
        assertEquals(listOf("a1"), seen)

        trigger.value = 2
        a.value = "a2" // the old source was removed
        b.value = "b2"
        assertEquals(listOf("a1", "b1", "b2"), seen)
    }

    @Test
    fun aNullSourceDetachesWithoutAttachingAnything() {
        val trigger = MutableLiveData<Int>()
        val a = MutableLiveData("a1")
        val result = MediatorLiveData<String>()
        result.addSource(trigger, SourceSwitcher<Int, String>({ if (it == 1) a else null }, result))
        val seen = result.record()
        trigger.value = 1
        trigger.value = 0
        a.value = "a2"
        assertEquals(listOf("a1"), seen)
    }

    @Test
    fun distinctStartsWithTheSourceValueAndDropsRepeats() {
        val source = MutableLiveData("x")
        val distinct = source.distinct()
        assertEquals("x", distinct.value)
        val seen = distinct.record()
        source.value = "x"
        source.value = "y"
        source.value = "y"
        source.value = null
        source.value = "x"
        assertEquals(listOf("x", "y", null, "x"), seen)
    }

    @Test
    fun distinctPassesTheFirstValueEvenWhenEqualToTheCurrentOne() {
        val source = MutableLiveData<String?>()
        val seen = source.distinct().record()
        source.value = null
        source.value = null
        assertEquals(listOf<String?>(null), seen)
    }

    @Test
    fun mapAppliesTheTransformToEachValueInOrder() {
        val source = MutableLiveData<Int>()
        val seen = source.map { it * 10 }.record()
        source.value = 1
        source.value = 2
        source.value = 2
        assertEquals(listOf(10, 20, 20), seen)
    }

    @Test
    fun detachingAnAddedSourceStopsDeliveryOnce() {
        val mediator = MediatorLiveData<Any?>()
        val source = MutableLiveData<Any?>("first")
        val seen = mediator.record()
        val detacher = runBlocking { addSource(mediator, source) }
        source.value = "second"
        assertEquals(listOf("first", "second"), seen)

        runBlocking { ScopeResultTask(detacher).invoke(this) }
        source.value = "third"
        assertEquals(listOf("first", "second"), seen)

        // Adding it again after the detach works; a second detach of the old handle is a no-op.
        mediator.addSource(source) { mediator.value = it }
        detacher.dispose()
        source.value = "fourth"
        assertEquals(listOf("first", "second", "third", "fourth"), seen)
    }

    @Test
    fun asyncLiveDataComputesOnlyWhileObservedAndAgainAfterRefresh() {
        val computed = AtomicInteger()
        val live = object : AsyncLiveData<Int>({ it.run() }) {
            override fun compute(): Int = computed.incrementAndGet()
        }
        // Nothing is computed before an observer arrives.
        assertEquals(0, computed.get())
        val observer = Observer<Int> { }
        live.data.observeForever(observer)
        assertEquals(1, live.data.value)

        live.refresh()
        assertEquals(2, live.data.value)

        // Invalidated while unobserved: recorded, computed only when observed again.
        live.data.removeObserver(observer)
        live.refresh()
        assertEquals(2, computed.get())
        live.data.observeForever(observer)
        assertEquals(3, computed.get())
        assertEquals(3, live.data.value)
    }
}
