/*
 * Each input calls onStart on the current state, then launches a BottomSheetExpandJob in scope.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLauncher(
    private val state: BaselineAlignment,
    private val scope: CoroutineScope,
    private val action: BottomSheetHolder
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onInput(p1 as String)
    }

    fun onInput(input: String) {
        // A null current() skips onStart; the job still launches.
        state.current()?.onStart()
        scope.launch(block = BottomSheetExpandJob(action))
    }
}
