package solretia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoBackgroundAction(
  private val source: TabsActivity
) {

  suspend fun run() {
    val context = Dispatchers.IO
    // Suspends the caller until the coroutine completes on the IO dispatcher.
    withContext(context, DelayedFinishCoroutine(source, null))
  }

}
