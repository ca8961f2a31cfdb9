package solretia

/**
 * Collapses the bottom sheet from within a suspend context.
 */
class CollapseSheetAction(private val sheetState: BottomSheetHolder) {
    /**
     * Declared suspend, so it can only run inside a coroutine.
     */
    suspend fun collapse() = sheetState.sheetState.collapse()
}
