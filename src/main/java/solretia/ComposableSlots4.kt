/*
 * Holds four composable lambdas as singleton fields. Each is built once by
 * composableLambdaInstance around a content object and cast to the (Composer, Int) -> Unit form
 * that callers invoke.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSlots4 {
    /**
     * Each key must stay distinct among these instances; false marks the lambda as untracked.
     */
    val placeholder: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-658224897, false, LinearProgressContent) as Function2<Composer, Int, Unit>

    val primary: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1089906153, false, FullWidthSection) as Function2<Composer, Int, Unit>

    val secondary: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1214236663, false, PreviewContent4) as Function2<Composer, Int, Unit>

    val tertiary: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1271668130, false, TertiaryContent) as Function2<Composer, Int, Unit>
}
