/*
 * Holds a composable lambda that renders a new ComposeContentLambda's content.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableLambdaHolder {
    val composableContent: @Composable () -> Unit = {
        ComposeContentLambda().RenderContent()
    }
}
