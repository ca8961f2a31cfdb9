/*
 * A suspending callable that expands the holder's sheet state and resumes once expand() returns.
 */
package solretia

class SheetExpandEffect(private val sheetHolder: BottomSheetHolder) {
    suspend operator fun invoke() {
        sheetHolder.sheetState.expand()
    }
}
