/*
 * Holds a Boolean-returning content lambda and flags; rendering passes the lambda to
 * ContentRenderer9.RenderContent.
 */
package solretia

import androidx.compose.runtime.Composable

internal class FlaggedContentWrapper(
    private val content: () -> Boolean,
    private val flags: Int
) {
    @Composable
    fun render() = ContentRenderer9.RenderContent(content)
}
