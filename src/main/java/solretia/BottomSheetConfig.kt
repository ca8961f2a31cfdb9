package solretia

import androidx.compose.material.BottomSheetState
import androidx.compose.ui.unit.Density

/**
 * Bottom sheet state and density, together with a predicate on [ActionEvent2] values.
 */
class BottomSheetConfig(
    val sheetFilter: (ActionEvent2) -> Boolean = { true },
    val sheetState: BottomSheetState,
    val density: Density,
) {
    // This empty companion gives extension functions a BottomSheetConfig.Companion receiver.
    companion object
}
