/*
 * Predicate that is true when the destination's key is absent from the NavController's
 * destinations map, and false when the key is present.
 */
package solretia

import androidx.navigation.NavController

class UnregisteredDestinationPredicate internal constructor(private val owner: NavController) :
    LambdaBase<Boolean>(1), (Destination) -> Boolean {
    override fun invoke(destination: Destination): Boolean {
        return !owner.getDestinations().containsKey(destination.getKey())
    }
}
