/*
 * Holds the scope, colors and scaffold state for showSheet, so the sheet can be drawn later by
 * invoking the object as a composable.
 */
package solretia

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class BottomSheetContent(
    private val scope: TabIndicator,
    private val containerColor: Color?,
    private val tint: Color,
    private val contentColor: Color?,
    private val sheetState: BottomSheetScaffoldState,
) {

    @Composable
    operator fun invoke() {
        showSheet(scope, containerColor, tint, contentColor, sheetState)
    }

}
