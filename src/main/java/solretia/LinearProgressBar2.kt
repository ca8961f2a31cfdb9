/*
 * Singleton composable that always draws the labelled progress bar from ProgressBarComponents,
 * fixed at half progress and stretched to the full available width.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object LinearProgressBar2 : LambdaBase<Unit>(2), ComposableFunction2 {
    @Composable
    override fun invoke() {
        ProgressBarComponents.ProgressBarWithLabels(progress = 0.5f, modifier = Modifier.fillMaxWidth())
    }
}
