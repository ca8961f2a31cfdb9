/*
 * Holds two composable lambdas that forward to shared preview content and box content, so they can
 * be passed as values.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableLambdas5 {

    val contentLambda: @Composable () -> Unit = {
        ComposablePreview3.PreviewContent()
    }

    val boxContentLambda: @Composable BoxScope.() -> Unit = {
        ComposableBoxContent.content()
    }
}
