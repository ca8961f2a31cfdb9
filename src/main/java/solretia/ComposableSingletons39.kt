/*
 * Holds two composable lambda instances, each created once with a fixed integer key. They wrap
 * ComposableContent9 and TestTagSemantics35Content and are cast to a two-argument composable
 * function type.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons3 {
    val `lambda-1`: ComposableFunction2<Composer, Int, Unit> = composableLambdaInstance(
        -113699966,
        false,
        ComposableContent9
    ) as ComposableFunction2<Composer, Int, Unit>

    val `lambda-2`: ComposableFunction2<Composer, Int, Unit> = composableLambdaInstance(
        -2144113060,
        false,
        TestTagSemantics35Content
    ) as ComposableFunction2<Composer, Int, Unit>
}
