/*
 * Acts as a no-argument callback that collapses the bottom sheet of the given model. It does this
 * asynchronously in the supplied coroutine scope.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInScopeAction2(
    private val scope: CoroutineScope,
    private val model: BottomSheetHolder
) : () -> Unit {

    override operator fun invoke() {
        launch()
    }

    fun launch() {
        // invoke returns at once, without waiting for the collapse.
        scope.launch {
            CollapseSheetAction(model).collapse()
        }
    }
}
