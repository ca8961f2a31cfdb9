/*
 * A suspend function of a scope that ignores the scope and runs DelayedFinishCoroutine for the
 * source activity on the IO dispatcher.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoBackgroundAction(
  private val source: TabsActivity
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    val context = Dispatchers.IO
    withContext(context, DelayedFinishCoroutine(source))
  }

}
