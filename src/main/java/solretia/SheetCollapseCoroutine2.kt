/*
 * Builds a coroutine block that collapses the owner's bottom sheet when launched.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
fun collapseSheet(owner: BottomSheetHolder): suspend CoroutineScope.() -> Unit = {
    owner.sheetState.collapse()
}
