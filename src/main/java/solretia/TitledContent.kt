/*
 * A BaseWrapper tagged TITLED whose render lambda passes the received text, level, title and
 * content to TitledContentFactory.
 */
package solretia

import androidx.compose.runtime.Composable

data class TitledContent(
    private val level: Int,
    private val title: String?,
    private val content: () -> Unit
) : BaseWrapper(EmptyContent2.TITLED) {

    @Composable
    override fun render(): @Composable (String) -> Unit = { text ->
        TitledContentFactory(text, level, title, content)
    }
}
