/*
 * Navigation options that set launchSingleTop, so a destination already on top isn't duplicated.
 */
package solretia

import androidx.navigation.NavOptionsBuilder

object FlagMarker : (NavOptionsBuilder) -> Unit {

    override fun invoke(event: NavOptionsBuilder) {
        event.launchSingleTop = true
    }
}
