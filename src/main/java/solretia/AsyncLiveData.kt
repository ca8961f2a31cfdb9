/*
 * Runs compute on the executor after each main-thread refresh. Two atomic flags make overlapping
 * refreshes merge, so only one computation runs at a time here and only the latest result of a run
 * is posted.
 */
package solretia

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Computes a value on [executor] and posts it to [data] whenever it is invalidated
 * while [data] has active observers.
 */
abstract class AsyncLiveData<T>
@JvmOverloads constructor(val executor: Executor = ArchTaskExecutor.getIOThreadExecutor()) {
  private val liveData: MutableLiveData<T> = ExecutorTask2(this) as MutableLiveData<T>
  open val data: MutableLiveData<T> = liveData
  val canStart = AtomicBoolean(true)
  val isRunning = AtomicBoolean(false)

  private fun runFetch() {
    var shouldDispatch: Boolean
    var newValue: T?
    do {
      shouldDispatch = false
      // A worker that loses this race returns at once; the worker already running sees canStart
      // reset and loops again.
      if (isRunning.compareAndSet(false, true)) {
        newValue = null
        try {
          // Recompute as long as the value was invalidated again in the meantime
          while (canStart.compareAndSet(true, false)) {
            newValue = compute()
            shouldDispatch = true
          }
          if (shouldDispatch) {
            data.postValue(newValue)
          }
        } finally {
          isRunning.set(false)
        }
      }
    } while (shouldDispatch && canStart.get())
  }

  private fun dispatchFetch() {
    val activeObservers = data.hasActiveObservers()
    if (canStart.compareAndSet(false, true) && activeObservers) {
      executor.execute(fetchRunnable)
    }
  }

  @JvmField
  val fetchRunnable = Runnable { runFetch() }

  @JvmField
  val postRunnable = Runnable { dispatchFetch() }

  protected abstract fun compute(): T

  open fun refresh() {
    ArchTaskExecutor.getInstance().executeOnMainThread(postRunnable)
  }
}
