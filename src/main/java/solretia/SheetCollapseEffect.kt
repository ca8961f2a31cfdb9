package solretia

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue

private class SheetCollapseEffect(
    private val sheetVisible: BottomSheetHolder?,
    private val scaffoldState: BottomSheetScaffoldState
) {
    internal suspend fun collapseSheet() {
        // Collapses when there is no holder, or when the holder's filter lets the sheet go to
        // Collapsed; a false answer leaves the sheet open.
        if (
            sheetVisible == null
            || true == sheetVisible.viewModel.sheetFilter(BottomSheetValue.Collapsed)
        ) {
            scaffoldState.bottomSheetState.collapse()
        }
    }
}
