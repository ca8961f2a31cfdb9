/*
 * Captures a toggle icon state and its description, and renders that icon when composed.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentLambda9(
    private val receiver: ToggleIconState,
    private val description: String
) {

    @Composable
    fun render() {
        receiver.renderIcon(description)
    }

}
