/*
 * No-argument callback that passes ClickToPay.action() to the NavController's handle function.
 */
package solretia

import androidx.navigation.NavController

class RefreshLambda(
        private val owner: NavController
) : Function0<Unit> {

        override operator fun invoke() {
            owner.handle(ClickToPay.action())
        }
}
