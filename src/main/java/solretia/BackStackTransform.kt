/*
 * Maps a back stack entry to its replacement by asking navigator to navigate to its Item11
 * destination; a null result means the entry is dropped.
 */
package solretia

import androidx.navigation.NavBackStackEntry

class BackStackTransform(
    private val navigator: NavigatorBase2,
    private val resolver: NavigationOptions,
    private val options: NavigationArgs,
) : Function1<NavBackStackEntry, NavBackStackEntry?> {
    override fun invoke(backStackEntry: NavBackStackEntry): NavBackStackEntry? {
        val destination = backStackEntry.destination() as? Item11 ?: return null
        val navigated = navigator.navigate(destination, backStackEntry.arguments(), resolver, options)
        return if (navigated != null) {
            if (navigated != destination) {
                // Navigator chose another destination, so build a new entry whose arguments are
                // the old ones passed through that destination's addDefaultArguments.
                navigator.state().createBackStackEntry(navigated, navigated.addDefaultArguments(backStackEntry.arguments()))
            } else backStackEntry
        } else null
    }
}
