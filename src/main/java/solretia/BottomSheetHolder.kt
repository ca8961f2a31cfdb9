/*
 * Bundles a bottom sheet config with its scaffold state and exposes the scaffold's sheet state
 * directly.
 */
package solretia

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState

class BottomSheetHolder(
    val viewModel: BottomSheetConfig,
    val scaffoldState: BottomSheetScaffoldState
) {

    val sheetState: BottomSheetState = scaffoldState.bottomSheetState
}
