/*
 * Keeps one shared composable lambda that calls CardComponents2.Preview when invoked.
 */
package solretia

import androidx.compose.runtime.Composable

internal object ContentLambda20 {
    val content: @Composable () -> Unit = {
        CardComponents2.Preview()
    }
}
