/*
 * Composable lambda that, when invoked, asks the stored ToggleIconState to render a toggle with
 * the stored enabled flag and label.
 */
package solretia

import androidx.compose.runtime.Composable

class TextContentLambda4 internal constructor(
    private val content: ToggleIconState,
    private val enabled: Boolean,
    private val label: String,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content.renderToggle(enabled, label)
    }
}
