/*
 * Suspend function that loads the view model's data and does not use the given coroutine scope.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class StartSuspendAction(private val controller: WalletViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.loadData()
    }
}
