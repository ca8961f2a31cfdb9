package solretia

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.ui.unit.Density

/**
 * Bottom sheet state and density, together with a predicate on [BottomSheetValue] values.
 */
class BottomSheetConfig(
    val sheetFilter: (BottomSheetValue) -> Boolean = { true },
    val sheetState: BottomSheetState,
    val density: Density,
) {
    // This empty companion gives extension functions a BottomSheetConfig.Companion receiver.
    companion object
}
