/*
 * Two composable lambdas created once when the object initializes, each with a fixed key and
 * tracking off, wrapping ContentLambda27 and SkippableComposable.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletons7 {
    public var `lambda-1`: ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(451921132, false, ContentLambda27) as ComposableFunction2<Composer, Int, Unit>
    public var `lambda-2`: ComposableFunction2<Composer, Int, Unit> =
        composableLambdaInstance(1416183008, false, SkippableComposable) as ComposableFunction2<Composer, Int, Unit>
}
