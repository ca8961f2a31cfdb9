/*
 * List-row data whose content() returns a composable that renders text through TestTaggedContent
 * built from this item.
 */
package solretia

import androidx.compose.runtime.Composable

data class CardListItem(
    val label: String,
    val badge: ClickAction2? = null,
    val sortOrder: Int?,
    val subtitle: String?
) {

    fun content(): @Composable (String) -> Unit = { text ->
        val visit = TestTaggedContent(this)
        visit.render(text)
    }
}
