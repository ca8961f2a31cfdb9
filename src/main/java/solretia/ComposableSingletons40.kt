/*
 * Keeps one shared composable lambda instance, created once from ComposableContentBlock.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons40 {
    var content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-127885075, false, ComposableContentBlock) as Function2<Composer, Int, Unit>
}
