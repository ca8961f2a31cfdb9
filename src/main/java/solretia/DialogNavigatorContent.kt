package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation
import androidx.navigation.NavBackStackEntry

object DialogNavigatorContent : LambdaBase<Unit>(3), TriFunction<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Each cast throws if the arguments are not a NavBackStackEntry, a Composer and a Number.
        renderDialog(p1 as NavBackStackEntry, p2 as Composer, (p3 as Number).toInt())
    }

    fun renderDialog(it: NavBackStackEntry, composer: Composer, changed: Int) {
        sourceInformation(composer, "C:DialogNavigator.kt#opm8kd")
    }
}
