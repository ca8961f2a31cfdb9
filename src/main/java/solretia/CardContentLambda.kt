/*
 * Composable wrapper whose Content renders ProgressComposables.ProgressSummaryPreview with no
 * arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class CardContentLambda(private val flags: Int) {
    @Composable
    fun Content() {
        ProgressComposables.ProgressSummaryPreview()
    }
}
