/*
 * Composable entry point that renders SwitchDemo with no extra setup.
 */
package solretia

import androidx.compose.runtime.Composable

object PreviewContent7 {
    @Composable
    fun content() {
        SwitchDemo()
    }
}
