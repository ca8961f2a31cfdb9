/*
 * Composable wrapper that renders SpinnerComponents.SpinnerPreview with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeWrapper13() {

    @Composable
    fun Content() {
        SpinnerComponents.SpinnerPreview()
    }

}
