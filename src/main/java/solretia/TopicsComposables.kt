/*
 * Holds two composable lambdas created once, when the object initializes, with fixed keys and
 * tracking off.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object TopicsComposables {
    /**
     * Each is cast to the two-argument composable function type before storing.
     */
    public val primaryLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1043035932, false, ContentPlaceholder) as Function2<Composer, Int, Unit>
    public val secondaryLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1899350544, false, SecondaryContent) as Function2<Composer, Int, Unit>

}
