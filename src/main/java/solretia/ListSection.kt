/*
 * Holds a list section's slot items and layout flags, and renders them through a ListSection
 * content function.
 */
package solretia

import androidx.compose.runtime.Composable

data class ListSection(
    override val name: String,
    override val versionUDS: String?,
    val addBottomPadding: Boolean = true,
    val alignCenter: Boolean = false,
    val items: List<ComposeSlot>
) : BaseListItem(name, name, versionUDS) {
    @Composable
    fun Content() {
        // This call takes items and flags only, so it cannot be this class's constructor, which
        // needs a name.
        ListSection(items, addBottomPadding, alignCenter)
    }
}
