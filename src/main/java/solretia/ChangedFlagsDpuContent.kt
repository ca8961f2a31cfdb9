/*
 * Composable function object that ignores its flags and always renders StatusBadgePreview.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ChangedFlagsDpuContent(private val flags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        StatusBadgePreview()
    }
}
