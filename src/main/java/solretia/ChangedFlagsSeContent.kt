/*
 * Composable function object that ignores its flags and renders ShowPlaceholder.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ChangedFlagsSeContent(private val flags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ShowPlaceholder()
    }
}
