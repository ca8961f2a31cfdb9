/*
 * Wraps the holder's suspending bottom-sheet collapse in a callable object.
 */
package solretia

internal class CollapseSheetLambda(private val sheetOwner: BottomSheetHolder) {
    suspend fun collapse() {
        sheetOwner.sheetState.collapse()
    }
}
