/*
 * Composable wrapper that renders only the toggle screen preview.
 */
package solretia

import androidx.compose.runtime.Composable

class ChangedFlagsContent4 {
    @Composable
    fun Content() {
        ToggleScreen.Preview()
    }
}
