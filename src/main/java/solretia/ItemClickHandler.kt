/*
 * Accepts every bottom sheet state change by always returning true.
 */
package solretia

import androidx.compose.material.BottomSheetValue

object ItemClickHandler : LambdaBase<Boolean>(1), (BottomSheetValue) -> Boolean {
    override fun invoke(event: BottomSheetValue): Boolean = true
}
