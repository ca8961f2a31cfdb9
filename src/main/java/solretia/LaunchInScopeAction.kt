/*
 * Each invoke launches collapseSheet(model) as a coroutine in the captured scope, discarding the
 * returned Job.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchInScopeAction(
    private val scope: CoroutineScope,
    private val model: BottomSheetHolder
) : LambdaBase<Unit>(0), () -> Unit {

    override fun invoke() {
        launchInScope()
    }

    fun launchInScope() {
        scope.launch(block = collapseSheet(model))
    }
}
