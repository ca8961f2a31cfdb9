/*
 * Composable holder that draws ProgressBar2.ProgressBarWithLabels at a fixed value of 0.75f,
 * stretched to full width.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LinearProgressContent : LambdaBase<Unit>(2) {
    @Composable
    fun ProgressContent() {
        ProgressBar2.ProgressBarWithLabels(0.75f, Modifier.fillMaxWidth())
    }
}
