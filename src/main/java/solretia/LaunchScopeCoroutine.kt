/*
 * A suspending function object that ignores its coroutine scope and only calls detachHandle on its
 * owner.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class LaunchScopeCoroutine(private val owner: SourceDetacher) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.detachHandle()
    }

}
