/*
 * Render draws nothing itself and delegates to ComposeHelper.previewSpannedLabel.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentUpdater4(private val changedFlags: Int) {
    @Composable
    fun Render() {
        ComposeHelper.previewSpannedLabel()
    }
}
