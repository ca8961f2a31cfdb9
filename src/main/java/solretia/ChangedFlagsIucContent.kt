/*
 * Composable function object that ignores its flags and renders ContentPreview.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ChangedFlagsIucContent(private val flags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ContentPreview()
    }
}
