/*
 * Suspending block that calls expand() on the holder's sheetState; the scope argument is unused.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class ExpandSheetLambda internal constructor(
    internal val sheet: BottomSheetHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.sheetState.expand()
    }
}
