/*
 * Holds a composable lambda that renders Preview whenever it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable

object ContentLambda40 {
    val renderContent: @Composable () -> Unit = {
        Preview()
    }
}
