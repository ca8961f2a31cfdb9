package solretia

import androidx.compose.material.BottomSheetScaffoldState

private class SheetCollapseEffect(
    private val sheetVisible: BottomSheetHolder?,
    private val scaffoldState: BottomSheetScaffoldState
) {
    internal suspend fun collapseSheet() {
        // Collapses when there is no holder, or when shouldCollapse returns exactly true; a false
        // or null answer leaves the sheet open.
        if (
            sheetVisible == null
            || true == sheetVisible.viewModel.shouldCollapse(SheetCollapseRequest)
        ) {
            scaffoldState.bottomSheetState.collapse()
        }
    }
}
