/*
 * Coroutine action that expands the holder's bottom sheet; the given scope is unused.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

internal class ExpandSheetAction(private val sheet: BottomSheetHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.sheetState.expand()
    }
}
