/*
 * Wraps a scope and a BottomSheetHolder as a no-argument function that, when invoked, launches a
 * coroutine collapsing that sheet.
 */
package solretia

import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LaunchAction3(private val scope: CoroutineScope, private val action: BottomSheetHolder) :
    () -> Unit {
    override fun invoke() = launchAction()

    fun launchAction() {
        scope.launch { BottomSheetCollapser(action).collapse() }
    }
}
