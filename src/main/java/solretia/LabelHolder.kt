package solretia

import androidx.compose.runtime.Composable

/**
 * Holds a label and supplies composable content for it as a [ComposableSource].
 */
class LabelHolder(
    val label: String,
) : ComposableSource {
    override fun content(): @Composable (Options2) -> Unit {
        // Each call returns content bound to this holder and its label.
        return SettingsPanelContent(this)
    }
}
