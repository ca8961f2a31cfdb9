/*
 * Carries text, a countdown message and its progress. content returns a lambda that renders
 * CountdownMessageLabel with this instance, enabled and label.
 */
package solretia

import androidx.compose.runtime.Composable

data class CountdownMessage(
    val text: String,
    val countdownMessage: String,
    val countdownProgress: Float,
) : ComposableLabelFactory {
    @Composable
    override fun content(): @Composable (enabled: Boolean, label: String) -> Unit = { enabled, label ->
        CountdownMessageLabel(this, enabled, label)
    }
}
