/*
 * Holds a composable lambda that draws ProgressBarWithLabels at 0.75, stretched to the full
 * available width.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FullWidthSection {
    val renderFullWidth: @Composable () -> Unit = {
        ProgressBarWithLabels(
            0.75f,
            Modifier
                .fillMaxWidth()
        )
    }
}
