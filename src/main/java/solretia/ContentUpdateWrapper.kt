/*
 * Invoking this composable function object renders StringDecoder2.ListItemSample through
 * renderContent.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentUpdateWrapper(
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    fun renderContent() {
        StringDecoder2.ListItemSample()
    }

    @Composable
    override fun invoke() {
        renderContent()
    }
}
