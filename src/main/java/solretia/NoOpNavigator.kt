/*
 * Provides a navigator registered as "NoOp" that creates plain destinations and performs no
 * navigation.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("NoOp")
class NoOpNavigator : Navigator<NavDestination>() {
    override fun createDestination(): NavDestination = NavDestination(this)


    /**
     * Reports every pop as successful without changing any state.
     */
    override fun popBackStack(): Boolean = true

    /**
     * Returns the given destination and ignores the arguments, options and extras.
     */
    override fun navigate(
        destination: NavDestination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ): NavDestination = destination
}
