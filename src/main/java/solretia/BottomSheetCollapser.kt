/*
 * Collapses a bottom sheet by calling collapse on the state held by the given BottomSheetHolder.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi

@ExperimentalMaterialApi
class BottomSheetCollapser(private val sheetHolder: BottomSheetHolder) {
    /**
     * Suspends until the sheet state's collapse call returns, so it must run in a coroutine.
     */
    suspend fun collapse() {
        sheetHolder.sheetState.collapse()
    }
}
