/*
 * Composable that draws a labelled progress bar fixed at half progress, stretched to the full
 * available width.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FullWidthDividerContent {
    @Composable
    fun Content() {
        ProgressBar2.ProgressBarWithLabels(
            progress = 0.5f,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
