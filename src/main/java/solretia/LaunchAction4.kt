/*
 * Zero-argument action that, each time it is invoked, launches a coroutine in the given scope to
 * run BottomSheetCollapser2 over the held holder; it returns before that work finishes.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction4(
    private val scope: CoroutineScope,
    private val store: BottomSheetHolder
) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        launchCoroutine()
    }

    fun launchCoroutine() {
        scope.launch { BottomSheetCollapser2(store).run() }
    }
}
