package solretia

import androidx.compose.material.BottomSheetScaffoldState

private class SheetCollapseEffect(
    private val sheetVisible: BottomSheetHolder?,
    private val scaffoldState: BottomSheetScaffoldState
) {
    internal suspend fun collapseSheet() {
        // Collapses when there is no holder, or when the holder's filter lets the sheet go to
        // Collapsed; a false answer leaves the sheet open.
        if (
            sheetVisible == null
            || true == sheetVisible.viewModel.sheetFilter(ActionEvent2.Collapsed)
        ) {
            scaffoldState.bottomSheetState.collapse()
        }
    }
}
