/*
 * Invoking this zero-argument callback calls dispatch on the held NavController with
 * ActionTargets.defaultTarget() and DefaultCallback.
 */
package solretia

import androidx.navigation.NavController

internal class ActionInvoker2(private val owner: NavController) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.dispatch(ActionTargets.defaultTarget(), DefaultCallback)
    }
}
