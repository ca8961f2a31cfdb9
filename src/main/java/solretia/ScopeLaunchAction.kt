/*
 * No-argument function object that, when invoked, starts a coroutine in its scope to toggle a
 * sheet expansion flag.
 */
package solretia

import kotlinx.coroutines.launch

class ScopeLaunchAction internal constructor(private val scope: kotlinx.coroutines.CoroutineScope, private val sheetExpanded: androidx.compose.runtime.MutableState<kotlin.Boolean>) : LambdaBase<Unit>(0), NoArgFunction {

    /**
     * Launches [toggleSheetState] for [sheetExpanded] in [scope].
     */
    fun launchInScope() {
        // launch returns at once; the toggle runs later within scope.
        scope.launch {
            toggleSheetState(sheetExpanded)
        }
    }

    override fun invoke() {
        launchInScope()
    }
}
