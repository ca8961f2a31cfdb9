/*
 * Declares composable lookups that turn enabled, disabled, checked and focus flags into a Color
 * held in State, so composables that read it recompose when the color changes.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface ColorStateProvider {
    @Composable
    fun colorForEnabled(enabled: Boolean): State<Color>

    @Composable
    fun colorForState(disabled: Boolean, enabled: Boolean): State<Color>

    @Composable
    fun colorForFocus(checked: Boolean, enabled: Boolean): State<Color>
}
