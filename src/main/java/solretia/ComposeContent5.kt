/*
 * Provides a single composable that delegates its whole layout to boxedColumn, passing top-center
 * alignment, two prebuilt lambdas as top and bottom content, and fillTop enabled.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ComposeContent5 {
    @Composable
    fun Content() {
        boxedColumn(
            horizontalAlignment = Alignment.Companion.TopCenter,
            topContent = ComposableSingletons44.boxLambda5,
            bottomContent = ComposableSingletons44.boxLambda6,
            fillTop = true
        )
    }
}
