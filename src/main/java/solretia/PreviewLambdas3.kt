/*
 * Keeps two composable lambdas, each made once by composableLambdaInstance from its own content
 * object under its own fixed key. getFirstLambda returns firstLambda and getElement returns
 * secondLambda.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PreviewLambdas3 {
    @JvmField
    var secondLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1724919671, false, SecondLambdaContent) as Function2<Composer, Int, Unit>

    @JvmField
    var firstLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2042138558, false, FirstLambdaContent) as Function2<Composer, Int, Unit>

    fun getFirstLambda(): Function2<Composer, Int, Unit> {
        return firstLambda
    }

    fun getElement(): Function2<Composer, Int, Unit> {
        return secondLambda
    }
}
