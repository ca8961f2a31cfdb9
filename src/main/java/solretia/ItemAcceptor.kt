package solretia

import androidx.navigation.NavBackStackEntry

object ItemAcceptor : Function1<NavBackStackEntry, Unit> {
    override fun invoke(node: NavBackStackEntry) {
        acceptItem(node)
    }

    /**
     * Does nothing, for places that need a node callback with no effect.
     */
    fun acceptItem(node: NavBackStackEntry) {
        // The item is accepted without any further action.
    }
}
