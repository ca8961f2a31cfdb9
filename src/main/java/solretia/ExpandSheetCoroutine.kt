/*
 * Suspending function object that, once launched in a scope, expands the held sheet state; the
 * scope goes unused.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class ExpandSheetCoroutine internal constructor(
    internal val sheetHolder: BottomSheetHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetHolder.sheetState.expand()
    }
}
