/*
 * Collapses the bottom sheet held by the given holder, from within a coroutine.
 */
package solretia

class BottomSheetCollapser2(
  private val sheetState: BottomSheetHolder
) {

  suspend fun run() {
    sheetState.sheetState.collapse()
  }

}
