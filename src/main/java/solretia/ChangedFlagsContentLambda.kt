/*
 * Composable function object whose invocation simply composes ThemePreview, passing no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class ChangedFlagsContentLambda(private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ThemePreview()
    }
}
