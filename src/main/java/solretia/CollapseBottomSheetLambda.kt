/*
 * Suspending helper that collapses a scaffold's bottom sheet and mirrors the result in a Compose
 * boolean flag.
 */
package solretia

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState

/**
 * Collapses the bottom sheet, then sets [expandedState] to false.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun collapseBottomSheet(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    expandedState: MutableState<Boolean>
) {
    bottomSheetScaffoldState.bottomSheetState.collapse()
    // Set only after collapse returns; if collapse throws, the flag keeps its old value.
    expandedState.value = false
}
