/*
 * Keeps a click callback and an enabled flag, handing both to ActionButton on render.
 */
package solretia

import androidx.compose.runtime.Composable

class ActionButtonLambda2(
    private val onAction: () -> Unit,
    private val enabledFlag: Boolean
) {
    @Composable
    fun render() {
        ActionButton(onAction, enabledFlag)
    }
}
