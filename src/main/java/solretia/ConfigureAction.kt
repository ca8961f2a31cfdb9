/*
 * Navigation option that pops the back stack up to destination id 0.
 */
package solretia

import androidx.navigation.NavOptionsBuilder

object ConfigureAction : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(cToPayScope: NavOptionsBuilder) {
        cToPayScope.popUpTo(0)
    }
}
