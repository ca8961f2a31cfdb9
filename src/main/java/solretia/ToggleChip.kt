/*
 * Adapts two flags and composable content to WizardStep: checked answers isFirstStep, enabled
 * answers isLastStep, and content returns the content lambda unchanged; both flags default to
 * false.
 */
package solretia

import androidx.compose.runtime.Composable

class ToggleChip(
    private val checked: Boolean = false,
    private val enabled: Boolean = false,
    val content: @Composable (Boolean) -> Unit
): WizardStep(checked, enabled){override fun isFirstStep(): Boolean {
    return checked
}

    override fun isLastStep(): Boolean {
        return enabled
    }
    override fun content(): @Composable (Boolean) -> Unit {
        return content
    }
}
