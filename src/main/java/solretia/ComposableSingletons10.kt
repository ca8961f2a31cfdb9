/*
 * Holds one composable lambda, made once by composableLambdaInstance from Lambda2Content under a
 * fixed key, and returns it through a field and a getter.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons10 {
    @JvmField
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2066744394, false, Lambda2Content) as Function2<Composer, Int, Unit>

    fun getLambda2(): Function2<Composer, Int, Unit> {
        return lambda2
    }
}
