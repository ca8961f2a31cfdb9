/*
 * Wraps a no-argument callback that starts a coroutine in the given scope to collapse the sheet.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the sheet action in [scope].
 */
public class LaunchAction5 internal constructor(
    private val scope: CoroutineScope,
    private val action: BottomSheetHolder
) : Function0<Unit> {
    public override fun invoke() {
        launch()
    }

    public fun launch(): Unit {
    // Returns without waiting; the collapse runs later inside scope.
    scope.launch{
           action.onCollapseSheet.onCollapse()
        }
    }
}
