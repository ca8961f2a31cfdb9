/*
 * Holds a single composable lambda, created once from BackgroundRowContent under a fixed key and
 * exposed by field and getter.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons9 {
    @JvmField
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(756461925, false, BackgroundRowContent) as Function2<Composer, Int, Unit>

    fun getLambda1(): Function2<Composer, Int, Unit> = lambda1
}
