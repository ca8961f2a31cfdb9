/*
 * Holds one shared composable lambda instance that wraps HomeScreenLambda for reuse.
 */
package solretia

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons36 {
    val composableLambda = composableLambdaInstance(-1038286818, false, HomeScreenLambda)
}
