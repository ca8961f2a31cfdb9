/*
 * Returns the destination's parent only when that parent's start destination is this destination,
 * and null otherwise, including when there is no parent.
 */
package solretia

import androidx.navigation.NavDestination

internal object ParentIfMatchingLambda : LambdaBase<NavDestination?>(1), (NavDestination) -> NavDestination? {
    override fun invoke(destination: NavDestination): NavDestination? {
        return destination.parent?.let { parent ->
            if (parent.startDestinationId == destination.id) destination.parent as NavDestination else null
        }
    }
}
