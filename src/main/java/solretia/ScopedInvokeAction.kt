/*
 * Runs the host's block with a MainThreadState built from the host's live data and the scope's
 * context, then calls onDone.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class ScopedInvokeAction<T>(
  private val host: LiveDataBlockRunner<T>
) {

  suspend fun run(scope: CoroutineScope) {
    val end = scope.coroutineContext

    host.block(
      MainThreadState(
        host.liveData,
        end
      )
    )

    host.onDone()
  }

}
