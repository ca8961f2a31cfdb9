/*
 * Wraps ComposableContent12 once, under a fixed key, in a composable lambda instance and exposes
 * it as content.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentHolder {
    val content: ComposableFunction2<Composer, Int, ah> =
        composableLambdaInstance(-963303354, false, ComposableContent12) as ComposableFunction2<Composer, Int, ah>
}
