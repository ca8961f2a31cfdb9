/*
 * Wraps a LiveDataSource as an ObservableValue whose collect and emit run in the given context
 * with Dispatchers.Main.immediate added, which replaces any dispatcher already in it. getValue
 * reads state.value directly, without switching threads.
 */
package solretia

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext

class MainThreadState<T>(target: LiveDataSource<T>, context: CoroutineContext) : ObservableValue<T> {

    var state: LiveDataSource<T> = target

    private val context: CoroutineContext = context.plus(Dispatchers.Main.immediate)

    override fun getValue(): T {
        return state.value
    }

    override suspend fun collect(config2: Config2<T>): DisposableHandle {
        return withContext(context, SuspendingLauncher(this, config2, null))
    }

    override suspend fun emit(t: T) {
        withContext(context, StateUpdateCoroutine(this, t, null))
    }
}
