/*
 * Holds three composable lambda instances that are created once. Each wraps a content object under
 * a fixed group key and is cast to the two-argument composer function type.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    val firstLambda = composableLambdaInstance(-1381760630, false,
        FullWidthDividerContent) as ComposableFunction2<Composer, Int, Unit>
    val secondLambda = composableLambdaInstance(-1957368528, false,
        PreviewContent5) as ComposableFunction2<Composer, Int, Unit>
    val thirdLambda = composableLambdaInstance(-551939045, false,
        ScreenContent) as ComposableFunction2<Composer, Int, Unit>
}
