/*
 * Helpers to create an EventRegistry and to pick the lower of two lifecycle states.
 */
package solretia

import androidx.lifecycle.Lifecycle

object StateUtils {
    @JvmStatic
    fun create(owner: RegistryOwner): EventRegistry = EventRegistry(owner, false)

    @JvmStatic
    fun minState(state1: Lifecycle.State, state2: Lifecycle.State?): Lifecycle.State {
        // A null state2 yields state1; for example, RESUMED and CREATED give CREATED.
        return if (state2 != null && state2 < state1) state2 else state1
    }
}
