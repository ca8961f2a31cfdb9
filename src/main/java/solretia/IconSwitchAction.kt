/*
 * Sets state.callback to true and then passes request, extras and the entry to owner.handle, for
 * use wherever a (NavBackStackEntry) -> Unit is expected.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class IconSwitchAction(
    private val state: ChangeFlag,
    private val owner: NavController,
    private val request: SavedStateOwner,
    private val extras: Bundle
) : (NavBackStackEntry) -> Unit {

    override fun invoke(event: NavBackStackEntry) {
        // The flag is set before handle runs, so anything reached from handle already sees it as
        // true.
        state.callback = true
        owner.handle(request, extras, event)
    }
}
